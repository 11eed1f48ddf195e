/*
 * Request body with the country code and phone number stored separately.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumberRequest(
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null
)
