/*
 * Pairs password and token as mutable, nullable fields serialized by Gson.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("password") var password: String? = null,
    @SerializedName("token") var token: String? = null
)
