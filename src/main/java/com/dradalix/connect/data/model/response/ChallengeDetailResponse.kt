/*
 * Carries parsed challenge details as a nullable list, where each entry pairs the server fields
 * with a status kept only locally.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.SerializedName
import com.dradalix.connect.ui.home.challengesoverview.timeline.ChallengesStatus

data class ChallengeDetailResponse(
    @SerializedName("challengeDetail")
    var challengeDetail:ArrayList<ChallengeDetail>? = null,
){
    data class ChallengeDetail(
        @SerializedName("id")
        var id:Int? = null,
        @SerializedName("horizontal_image")
        var image:String? = null,
        @SerializedName("required_counter")
        var requiredCounter:Int? = null,
        @SerializedName("steps")
        var steps:String? = null,
        @SerializedName("userCount")
        var userCount:Int? = null,
    ) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * ignore it; it starts as INACTIVE.
         */
        var status: ChallengesStatus = ChallengesStatus.INACTIVE
    }
}
