/*
 * Gson model for a grouped designs payload: each "designs" entry has a "type" and a "subtype"
 * array of DesignDetails, and can be shown as a list row.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyDesignResponse(

        @field:SerializedName("designs")
        @field:Expose
        val designs: List<Designs>) : Serializable {

    data class Designs(

            @field:SerializedName("type")
            @field:Expose
            val type: String,

            @field:SerializedName("subtype")
            @field:Expose
            val subtypeList: List<DesignDetails>) : Serializable, RecyclerViewItem {

        /**
         * The type string doubles as the row id, so two entries with the same type share one id.
         */
        override val itemId: String
            get() = type
    }
}
