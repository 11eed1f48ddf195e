/*
 * Gson model that maps a flat "designs" JSON array straight to DesignDetails, without the type
 * grouping used elsewhere.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandardDesignsResponse(

        @field:SerializedName("designs")
        @field:Expose
        val designs: List<DesignDetails>) : Serializable
