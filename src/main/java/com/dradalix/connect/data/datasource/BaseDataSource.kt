/*
 * Converts service Singles into wrapped results that run on the IO scheduler. Transport errors and
 * server replies with responseCode 0 both reach subscribers as a DataWrapper error rather than an
 * onError signal.
 */
package com.dradalix.connect.data.datasource

import com.dradalix.connect.data.pojo.DataWrapper
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.exception.ServerException

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class BaseDataSource {

    /**
     * onErrorReturn comes before the final map, so a failed call has a null body, and the
     * responseCode check skips it.
     */
    fun <T> execute(observable: Single<ResponseBody<T>>): Single<DataWrapper<T>> {
        return observable
            .subscribeOn(Schedulers.io())
            .map { t ->
                DataWrapper<T>(t, null)
            }
            .onErrorReturn { t ->
                DataWrapper<T>(null, t)
            }
            .map {
                // A response code of 0 means the server reported a failure
                it.responseBody?.let { body ->
                    if (body.responseCode == 0) {
                        // For example, a body with responseCode 0 and message "x" becomes
                        // DataWrapper(body, ServerException("x", 0)).
                        return@map DataWrapper<T>(
                            body,
                            ServerException(body.message, body.responseCode)
                        )
                    }
                }

                it
            }
    }

    /**
     * Only the scheduler is set here, so errors still reach onError.
     */
    fun <T> executeGoogle(observable: Single<T>): Single<T> {
        return observable
            .subscribeOn(Schedulers.io())
    }
}
