/*
 * Gson-serializable request naming a profile and an is_own flag, both optional strings defaulting
 * to null.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileDetailsRequest(
    @Expose
    @SerializedName("profile_id")
    val profileId: String? = null,
    @Expose
    @SerializedName("is_own")
    val isOwn: String? = null,
)
