/*
 * Gson login body combining credentials with device details; email and the six device fields are
 * non-null, so callers must supply them.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * password, socialType and socialId default to null, and default Gson leaves a null one out of the
 * JSON entirely.
 */
data class LoginRequest(

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("password")
    @Expose
    val password: String? = null,

    @SerializedName("social_type")
    @Expose
    val socialType: String? = null,

    @SerializedName("social_id")
    @Expose
    val socialId: String? = null,

    @SerializedName("device_type")
    @Expose
    val deviceType: String,

    @SerializedName("device_token")
    @Expose
    val deviceToken: String,

    @SerializedName("uuid")
    @Expose
    val uuid: String,

    @SerializedName("os_version")
    @Expose
    val osVersion: String,

    @SerializedName("device_name")
    @Expose
    val deviceName: String,

    @SerializedName("model_name")
    @Expose
    val modelName: String,
)
