/*
 * Wraps the design-studio category list, where each entry groups DesignDetails under a type
 * string, and that string is the entry's RecyclerView item id.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DesignStudioCategoriesResponse(
    @Expose @SerializedName("category_designs") val designs: List<Designs>


    ):Serializable{

    data class Designs(
        @Expose @SerializedName("type") val type: String ,
        @Expose @SerializedName("subtype") val subtypeList: List<DesignDetails>
    ) : Serializable, RecyclerViewItem
    {
        override fun getItemId(): String {
            // Entries with the same type share one id.
            return type
        }

    }
}
