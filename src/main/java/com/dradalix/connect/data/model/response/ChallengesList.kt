/*
 * Models a parsed list of challenges; the outer and nested classes both implement Serializable, so
 * the whole list can be Java-serialized.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChallengesList(
    @SerializedName("challenges") var challenges: List<Challenge>? = null
) : Serializable {
    /**
     * The counts arrive as strings rather than numbers, so they must be parsed before arithmetic;
     * informaticCount reads the infomatikCount key.
     */
    data class Challenge(
        @SerializedName("challenge_caption") var challengeCaption: String? = null,
        @SerializedName("challenge_name") var challengeName: String? = null,
        @SerializedName("collectDesignCount") var collectDesignCount: String? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("infomatikCount") var informaticCount: String? = null,
        @SerializedName("linkedCount") var linkedCount: String? = null,
        @SerializedName("is_update") var isUpdate: Int? = null
    ) : Serializable
}
