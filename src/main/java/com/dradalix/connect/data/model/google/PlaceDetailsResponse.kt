/*
 * Holds a place-details reply read by Gson: a status string and a PlaceDetails result, both
 * nullable.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlaceDetailsResponse(
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("result")
    @Expose
    var result: PlaceDetails? = null
)
