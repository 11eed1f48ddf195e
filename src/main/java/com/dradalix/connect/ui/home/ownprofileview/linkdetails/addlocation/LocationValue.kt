/*
 * Holds a location's city, text coordinates, country and address, each defaulting to empty.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation

data class LocationValue(
    var city: String = "",
    var lat: String = "",
    var long: String = "",
    var country:String="",
    var address:String=""
)
