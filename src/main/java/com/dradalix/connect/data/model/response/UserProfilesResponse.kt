/*
 * Wraps the single profile found under the JSON key userProfiles, and is Serializable like that
 * profile.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserProfilesResponse(
        @Expose
        @SerializedName("userProfiles")
        val userProfiles: UserProfiles
)  : Serializable
