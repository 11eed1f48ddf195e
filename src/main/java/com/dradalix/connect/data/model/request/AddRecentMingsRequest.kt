/*
 * Request body in which userId and profileId are required Ints, while myProfileId and type are
 * optional and can be set after construction.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class AddRecentMingsRequest(
    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("profile_id")
    val profileId: Int,

    @SerializedName("my_profile_id")
    var myProfileId: Int? = null,

    @SerializedName("type")
    var type: String? = null
)
