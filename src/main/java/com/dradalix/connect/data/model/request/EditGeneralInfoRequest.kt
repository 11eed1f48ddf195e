/*
 * Gson body for city and name edits; without @Expose, a Gson set to require @Expose would skip
 * these fields.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class EditGeneralInfoRequest(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
)
