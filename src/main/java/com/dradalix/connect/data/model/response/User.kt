/*
 * Maps a login response (an access token plus one user's details and profile list) from JSON
 * through Gson, and converts profiles or profile ids to and from Google Nearby Messages payloads.
 * A sender builds a message either from a UserProfiles object, sent as JSON, or from a bare
 * profile id string; both are encoded as UTF-8 bytes. A receiver must call the reader that matches
 * how the message was built, because fromNearbyMessage parses the payload as UserProfiles JSON
 * while fromNearbyMessageGetProfileId returns the text unchanged apart from trimming.
 */
package com.dradalix.connect.data.model.response

import android.util.Log
import com.google.android.gms.nearby.messages.Message
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property holding null. Java serialization of the whole tree also needs every nested value,
 * including each UserProfiles in the list, to be serializable.
 */
data class User(
    @SerializedName("responseData")
    @Expose
    val responseData: ResponseData,

    @SerializedName("accessToken")
    @Expose
    val accessToken: String
):  java.io.Serializable {
    data class ResponseData(
        @SerializedName("userDetail")
        @Expose
        val userDetail: UserDetail
    ) : java.io.Serializable {
        /**
         * The fields declared var (email, accountType and the feature flags) can be changed in
         * place on an existing instance; the rest are fixed once parsed.
         */
        data class UserDetail(
            @SerializedName("id")
            @Expose
            val id: Long,

            @SerializedName("first_name")
            @Expose
            val firstName: String,

            @SerializedName("last_name")
            @Expose
            val lastName: String,

            @SerializedName("email")
            @Expose
            var email: String,

            @SerializedName("country_code")
            @Expose
            val countryCode: String,

            @SerializedName("phone_number")
            @Expose
            val phoneNumber: String,

            @SerializedName("profile_image")
            @Expose
            val profileImage: String,

            @SerializedName("is_verified_email")
            @Expose
            val isVerifiedEmail: Int,

            @SerializedName("is_verified_mobile")
            @Expose
            val isVerifiedMobile: Int,

            @SerializedName("city")
            @Expose
            val city: String,

            @SerializedName("area_code")
            @Expose
            val areaCode: String,

            @SerializedName("account_type")
            @Expose
            var accountType: Int,

            @SerializedName("social_id")
            @Expose
            val socialId: String,

            @SerializedName("social_type")
            @Expose
            val socialType: String,

            @SerializedName("temp_email")
            @Expose
            val tempEmail: String,

            @SerializedName("email_code")
            @Expose
            val emailCode: String,

            @SerializedName("language")
            @Expose
            val language: String,

            @SerializedName("is_push_on")
            @Expose
            var isPushOn: Int,

            @SerializedName("is_profile_change")
            @Expose
            var isProfileChange: Int,

            @SerializedName("is_special_event")
            @Expose
            var isSpecialEvent: Int,

            @SerializedName("is_new_design")
            @Expose
            var isNewDesign: Int,

            @SerializedName("is_reminder")
            @Expose
            var isReminder: Int,

            @SerializedName("is_smart_feature")
            @Expose
            var isSmartFeature: Int,

            @SerializedName("is_auto_connect")
            @Expose
            var isAutoConnect: Int,

            @SerializedName("is_export_phone")
            @Expose
            var isExportPhone: Int,

            @SerializedName("is_active")
            @Expose
            val isActive: Int,

            @SerializedName("is_challenge_update")
            @Expose
            var is_challenge_update: Int,

            @SerializedName("is_designstudio_update")
            @Expose
            val is_designstudio_update: Int,

            @SerializedName("profiles")
            @Expose
            val userProfiles: List<UserProfiles>
        ): java.io.Serializable
    }

    companion object {
        private val gson = Gson()
        fun newNearbyMessage(user: UserProfiles): Message {
            Log.d("sentmessage", "sent message = " + gson.toJson(user))
            // The same JSON is built twice, once for the log line and once for the payload.
            return Message(gson.toJson(user).toByteArray(Charset.forName("UTF-8")))
        }

        fun newNearbyMessage(profileId: String): Message {
            Log.d("sentmessage", "sent message ProfileID = " + profileId)
            // The id travels as raw text with no JSON wrapping, so only
            // fromNearbyMessageGetProfileId reads it back correctly.
            return Message(profileId.toByteArray(Charset.forName("UTF-8")))
        }

        fun  fromNearbyMessage(message: Message): UserProfiles {
            // strips leading and trailing control characters and spaces
            val getString = String(message.content).trim { it <= ' ' }
            Log.d("sentmessage", "received message = " + String(getString.toByteArray(Charset.forName("UTF-8"))) )
            // The payload must be UserProfiles JSON; a message built from a bare profile id does
            // not match this shape.
            return gson.fromJson(String(getString.toByteArray(Charset.forName("UTF-8"))), UserProfiles::class.java);
        }

        fun  fromNearbyMessageGetProfileId(message: Message): String {
            // For example, content " 42\n" becomes "42".
            val getString = String(message.content).trim { it <= ' ' }
            Log.d("sentmessage", "received message = " + String(getString.toByteArray(Charset.forName("UTF-8"))) )
            // The result is the trimmed text itself; the re-encoded string is used only for
            // logging.
            return getString
        }
    }
}
