package com.dradalix.connect.util

import com.google.android.libraries.places.api.model.Place

/**
 * Reads the parts the app keeps from a Places result. The place must be fetched with
 * ADDRESS_COMPONENTS and LAT_LNG, or those parts come out null.
 */
object GooglePlaceParser {

    class GeocodeAddress(
        val city: String?,
        val country: String?,
        val countryCode: String?,
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * The city is the "locality" component and the country the "country" component, each by its
     * full name, and countryCode the country's short name (e.g. "FR"); a part the place lacks is null.
     */
    fun getGeocodeAddressFromPlace(place: Place): GeocodeAddress {
        val components = place.addressComponents?.asList().orEmpty()
        val city = components.firstOrNull { it.types.contains("locality") }?.name
        val country = components.firstOrNull { it.types.contains("country") }
        return GeocodeAddress(city, country?.name, country?.shortName, place.latLng?.latitude, place.latLng?.longitude)
    }
}
