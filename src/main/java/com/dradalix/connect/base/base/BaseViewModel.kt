/*
 * Base ViewModel that gathers Rx subscriptions in one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.dradalix.connect.base.base

import androidx.lifecycle.ViewModel

import com.dradalix.connect.data.pojo.DataWrapper

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * The returned observer registers its Disposable on subscribe, so clearing the ViewModel
     * disposes the call. Each successful wrapper is posted to liveData.
     */
    protected fun <T> withLiveData(liveData: APILiveData<T>): SingleObserver<DataWrapper<T>> {
        return object : SingleObserver<DataWrapper<T>> {

            override fun onSuccess(t: DataWrapper<T>) {
                liveData.postValue(t)
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
            }
        }
    }

    protected fun addSubscription(disposable: Disposable){
        compositeDisposable.add(disposable)
    }
}
