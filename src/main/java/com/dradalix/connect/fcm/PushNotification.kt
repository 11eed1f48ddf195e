/*
 * Gson model for the JSON carried under the "message" key of a push message: a body holding type,
 * title, message text, a numeric id and a nested data object of profile, design and user
 * identifiers. Every property is nullable with a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON stays null.
 */
package com.dradalix.connect.fcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushNotification(
    @Expose
    @SerializedName("body")
    var body: Detail? = null,
) : Serializable {
    data class Detail(
        @Expose
        @SerializedName("type")
        var type: String? = null,

        @Expose
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("data")
        var data: ScanData? = null,
    ) : Serializable

    data class ScanData(
        @Expose
        @SerializedName("profile_id")
        var profileId: String? = null,

        @Expose
        @SerializedName("design_id")
        var designId: String? = null,

        @Expose
        @SerializedName("my_profile_id")
        var myProfileId: String? = null,

        @Expose
        @SerializedName("user_id")
        var userId: String? = null,

        @Expose
        @SerializedName("user_name")
        var username: String? = null,
    ) : Serializable
}
