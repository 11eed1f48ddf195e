/*
 * Request body carrying a profile id and its new profile image string.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadProfileImageRequest(
    @Expose @SerializedName("profile_id") val profileId: String? = null,
    @Expose @SerializedName("profile_image") var profileImage: String? = null,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var selectedImagePath: String? = null
}
