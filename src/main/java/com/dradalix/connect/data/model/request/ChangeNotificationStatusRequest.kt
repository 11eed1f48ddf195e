/*
 * Describes the JSON body for changing notification settings, for Gson. Each property is written
 * under the snake_case key in its @SerializedName, and the nested Options object goes under the
 * "options" key. Every flag is a String rather than a Boolean.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangeNotificationStatusRequest(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("is_push_on")
    @Expose
    val isPushOn: String? = null,
    @SerializedName("is_smart_feature")
    @Expose
    val isSmartFeature: String? = null,
    @SerializedName("options")
    @Expose
    val options: Options? = null
) {
    /**
     * Sub-settings sent inside "options". isAutoConnect and isExportPhone are var, so they can be
     * changed after the object is built; the other flags are fixed at construction.
     */
    data class Options(
        @SerializedName("is_profile_change")
        @Expose
        val isProfileChange: String? = null,
        @SerializedName("is_special_event")
        @Expose
        val isSpecialEvent: String? = null,
        @SerializedName("is_new_design")
        @Expose
        val isNewDesign: String? = null,
        @SerializedName("is_reminder")
        @Expose
        val isReminder: String? = null,
        @SerializedName("is_auto_connect")
        @Expose
        var isAutoConnect: String? = null,
        @SerializedName("is_export_phone")
        @Expose
        var isExportPhone: String? = null,
    )
}
