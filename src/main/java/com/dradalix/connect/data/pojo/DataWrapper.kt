/*
 * Pairs an optional parsed server response with an optional throwable.
 */
package com.dradalix.connect.data.pojo

data class DataWrapper<T>(val responseBody: ResponseBody<T>?, val throwable: Throwable?)
