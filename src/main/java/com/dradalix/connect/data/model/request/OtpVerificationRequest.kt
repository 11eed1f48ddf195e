/*
 * Gson body for OTP checks, sending the country code and phone number as separate keys.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isForgotPassword is a String, so it goes out as a JSON string rather than a boolean.
 */
data class OtpVerificationRequest(

    @SerializedName("country_code")
    @Expose
    val countryCode: String? = null,

    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String? = null,

    @SerializedName("is_forgot_password")
    @Expose
    val isForgotPassword: String? = null,

    @SerializedName("otp")
    @Expose
    val otp: String? = null
)
