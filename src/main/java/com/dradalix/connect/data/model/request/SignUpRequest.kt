/*
 * Holds sign-up data as mutable, nullable strings that all default to null, so callers fill in
 * only the fields a given sign-up needs. Besides account and contact details, it carries device
 * and OS information. Each field maps to a snake_case key through SerializedName.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,
    @Expose
    @SerializedName("password")
    var password: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("social_id")
    var socialId: String? = null,
    @Expose
    @SerializedName("facebook_url")
    var facebookUrl: String? = null,
    @Expose
    @SerializedName("social_type")
    var socialType: String? = null,
    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null,
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("area_code")
    var areaCode: String? = null,
    @Expose
    @SerializedName("device_type")
    var deviceType: String? = null,
    @Expose
    @SerializedName("device_token")
    var deviceToken: String? = null,
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null,
    @Expose
    @SerializedName("os_version")
    var osVersion: String? = null,
    @Expose
    @SerializedName("device_name")
    var deviceName: String? = null,
    @Expose
    @SerializedName("model_name")
    var modelName: String? = null,
)
