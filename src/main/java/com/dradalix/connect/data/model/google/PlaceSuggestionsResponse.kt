/*
 * Holds a suggestions reply: a status string and a nullable list of PlacePredication entries,
 * which stays null when the JSON lacks predictions.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlaceSuggestionsResponse(
    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("predictions")
    @Expose
    var predictions: List<PlacePredication>? = null
)
