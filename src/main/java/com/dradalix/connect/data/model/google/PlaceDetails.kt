/*
 * Gson model for a Place Details result, reduced to the coordinates nested as
 * geometry.location.lat and lng. @Expose keeps these fields when Gson is set to handle only
 * exposed fields.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlaceDetails(@Expose @SerializedName("geometry") var geometry: Geometry? = null) {

    data class Geometry(@Expose @SerializedName("location") var location: Location? = null) {

        data class Location(@Expose @SerializedName("lat") var latitude: Double? = null,
                            @Expose @SerializedName("lng") var longitude: Double? = null)

    }
}
