/*
 * Carries a type string plus either an email or a country code with phone number for a uniqueness
 * check; Gson's default settings omit null fields.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUniqueEmailPhoneRequest(
    @SerializedName("type")
    @Expose
    val type: String?=null,
    @SerializedName("email")
    @Expose
    val email: String?=null,
    @SerializedName("country_code")
    @Expose
    val countryCode: String?=null,
    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String?=null
)
