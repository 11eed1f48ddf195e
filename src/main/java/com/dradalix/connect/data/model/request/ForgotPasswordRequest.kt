/*
 * Gson body holding only the email, sent under the key "email".
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("email")
    @Expose
    val email: String? = null,
)
