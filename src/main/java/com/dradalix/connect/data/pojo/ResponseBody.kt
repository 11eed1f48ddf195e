/*
 * A generic response envelope that Gson maps from the JSON keys code, message and result, with
 * result typed as T.
 */
package com.dradalix.connect.data.pojo

import com.google.gson.annotations.SerializedName

data class ResponseBody<out T>(
    @SerializedName("code")
    val responseCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val data: T
)
