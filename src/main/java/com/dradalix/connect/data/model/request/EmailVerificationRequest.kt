/*
 * Gson body sending an email with its verification code; default Gson drops whichever is null.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailVerificationRequest(
    @SerializedName("email")
    @Expose
    val email: String? = null,

    @SerializedName("code")
    @Expose
    val code: String? = null
)
