/*
 * Maps one place-suggestion entry from JSON, reading the key place_id into placeId; every field is
 * nullable, so readers must handle a missing description, id, reference or terms list.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlacePredication(
    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("place_id")
    @Expose
    var placeId: String? = null,

    @SerializedName("reference")
    @Expose
    var reference: String? = null,

    @SerializedName("terms")
    @Expose
    var terms: List<PredicationTerm>? = null
)
