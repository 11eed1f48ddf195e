/*
 * Request body with two required strings, design_id and is_favourite; the favourite flag is sent
 * as a string, not a Boolean.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyFavouriteRequest(

    @SerializedName("design_id")
    @Expose
    val designId : String,

    @SerializedName("is_favourite")
    @Expose
    val isFavourite : String
)
