/*
 * Gson model for one device record of a user. Every property is a val that defaults to null, so
 * its values come only from Gson, which sets the backing fields by reflection. Any key missing
 * from the JSON leaves its field null.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserDevice {
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("user_id")
    @Expose
    val userId: Int? = null

    @SerializedName("device_token")
    @Expose
    val deviceToken: String? = null

    @SerializedName("device_type")
    @Expose
    val deviceType: String? = null

    @SerializedName("model_name")
    @Expose
    val modelName: String? = null

    @SerializedName("device_name")
    @Expose
    val deviceName: String? = null

    @SerializedName("os_version")
    @Expose
    val osVersion: String? = null

    @SerializedName("ip")
    @Expose
    val ip: String? = null

    @SerializedName("language")
    @Expose
    val language: String? = null

    /**
     * updatetime and insertdate stay raw strings; no date parsing happens in this class.
     */
    @SerializedName("updatetime")
    @Expose
    val updatetime: String? = null

    @SerializedName("insertdate")
    @Expose
    val insertdate: String? = null

    @SerializedName("uuid")
    @Expose
    val uuid: String? = null

    @SerializedName("token")
    @Expose
    val token: String? = null

}
