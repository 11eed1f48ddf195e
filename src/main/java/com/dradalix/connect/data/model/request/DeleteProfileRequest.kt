/*
 * Gson request body with a profile id and recentMingId under snake_case keys; either may stay
 * null.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteProfileRequest(
    @Expose
    @SerializedName("profile_id")
    var profileId: String? = null,

    @Expose
    @SerializedName("recent_ming_id")
    var recentMingId: String? = null
)
