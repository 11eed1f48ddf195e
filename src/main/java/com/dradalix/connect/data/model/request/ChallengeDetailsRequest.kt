/*
 * Request body naming a challenge by challenge_id, with an optional type; both are nullable
 * strings.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class ChallengeDetailsRequest (
    @SerializedName("challenge_id")
    var challengeId: String? = null,

    @SerializedName("type")
    var type: String? = null
)
