/*
 * Gson model that maps the top-level "userProfiles" JSON array to a list of UserProfiles.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilesResponse(

        @field:SerializedName("userProfiles")
        @field:Expose
        val userProfiles: List<UserProfiles>) : Serializable
