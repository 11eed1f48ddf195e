/*
 * Gson model for recent profiles plus a has_more value read as an Int; a missing key leaves its
 * field null.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.SerializedName

data class RecentMingsResponse(

        @field:SerializedName("has_more")
        var hasMore: Int? = null,

        @field:SerializedName("recentMings")
        var recentMings: List<UserProfiles>? = null)
