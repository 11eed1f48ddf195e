/*
 * A LiveData of DataWrapper that unpacks each emission into either a response or an error for a
 * screen. The four observe overloads share one body and differ only in the owner type. That
 * owner's onError receives any error the caller does not handle, and each observer is bound to the
 * owner's lifecycle.
 */
package com.dradalix.connect.base.base

import androidx.lifecycle.MutableLiveData
import com.dradalix.connect.data.pojo.DataWrapper
import com.dradalix.connect.data.pojo.ResponseBody

class APILiveData<T> : MutableLiveData<DataWrapper<T>>() {
    /**
     * A non-null throwable takes precedence over any response body; a null wrapper, or one with
     * neither field set, is ignored. onError returns whether the owner should still handle the
     * error: the default true forwards every error, and false means the caller has handled it.
     */
    fun observe(owner: BaseFragment, onChange: (ResponseBody<T>) -> Unit, onError: (Throwable) -> Boolean = { true }) {
        super.observe(owner, { dataWrapper: DataWrapper<T>? ->
            val throwable = dataWrapper?.throwable
            val responseBody = dataWrapper?.responseBody
            if (throwable != null) {
                if (onError.invoke(throwable)) {
                    owner.onError(throwable)
                }
            } else if (responseBody != null) {
                onChange(responseBody)
            }
        })
    }

    /**
     * Same dispatch as the fragment overload, with unhandled errors going to the dialog's onError.
     */
    fun observe(owner: BaseDialog, onChange: (ResponseBody<T>) -> Unit, onError: (Throwable) -> Boolean = { true }) {
        super.observe(owner, { dataWrapper: DataWrapper<T>? ->
            val throwable = dataWrapper?.throwable
            val responseBody = dataWrapper?.responseBody
            if (throwable != null) {
                if (onError.invoke(throwable)) {
                    owner.onError(throwable)
                }
            } else if (responseBody != null) {
                onChange(responseBody)
            }
        })
    }

    /**
     * Same dispatch, with unhandled errors going to the bottom sheet's onError.
     */
    fun observe(owner: BaseBottomSheetDialog, onChange: (ResponseBody<T>) -> Unit, onError: (Throwable) -> Boolean = { true }) {
        super.observe(owner, { dataWrapper: DataWrapper<T>? ->
            val throwable = dataWrapper?.throwable
            val responseBody = dataWrapper?.responseBody
            if (throwable != null) {
                if (onError.invoke(throwable)) {
                    owner.onError(throwable)
                }
            } else if (responseBody != null) {
                onChange(responseBody)
            }
        })
    }

    /**
     * Same dispatch, with unhandled errors going to the activity's onError.
     */
    fun observe(owner: BaseActivity, onChange: (ResponseBody<T>) -> Unit, onError: (Throwable) -> Boolean = { true }) {
        super.observe(owner, { dataWrapper: DataWrapper<T>? ->
            val throwable = dataWrapper?.throwable
            val responseBody = dataWrapper?.responseBody
            if (throwable != null) {
                if (onError.invoke(throwable)) {
                    owner.onError(throwable)
                }
            } else if (responseBody != null) {
                onChange(responseBody)
            }
        })
    }
}
