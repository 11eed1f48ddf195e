/*
 * Collects profile-creation fields for a Gson request body, with SocialConnection entries under
 * social_connection; it implements Serializable.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateProfileRequest(

    @SerializedName("design_id")
    @Expose
    var designId: String? = null,

    @SerializedName("account_type")
    @Expose
    var accountType: String? = null,

    @SerializedName("profile_image")
    @Expose
    var profileImage: String? = null,

    @SerializedName("bio")
    @Expose
    var bio: String? = null,

    @SerializedName("job_title")
    @Expose
    var jobTitle: String? = null,

    @SerializedName("profile_id")
    @Expose
    val profileId: String? = null,

    @SerializedName("social_connection")
    @Expose
    var socialConnection: List<SocialConnection>? = null
) : Serializable {
    var selectedImagePath: String? = null
}
