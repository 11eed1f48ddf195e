/*
 * Gson body with a single non-null device token, sent under device_token.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("device_token")
    @Expose
    val deviceToken: String
)
