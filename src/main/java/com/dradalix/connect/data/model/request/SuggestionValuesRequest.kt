/*
 * Request body naming the social_type whose suggested values are wanted.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionValuesRequest(
    @Expose
    @SerializedName("social_type")
    var socialType: String
)
