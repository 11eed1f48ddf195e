/*
 * Models one design from the server JSON: Gson fills each annotated field by its key and leaves
 * null where a key is missing, while isSelected has no @Expose or @SerializedName, so a Gson that
 * requires @Expose skips it and it keeps its false default as local state.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three is_ flags come in as Int, not Boolean, and are kept as received.
 */
data class DesignDetails(
    @Expose @SerializedName("id") var id: Long? = null,
    @Expose @SerializedName("category_id") val categoryId : Long? = null,
    @Expose @SerializedName("category_name") val categoryName : String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("price") val price: Double? = null,
    @Expose @SerializedName("product_id") val productId: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("shadow_color_code") val shadowColorCode: String? = null,
    @Expose @SerializedName("vertical_image") val verticalImage: String? = null,
    @Expose @SerializedName("horizontal_image") val horizontalImage: String? = null,
    @Expose @SerializedName("is_selected_design") var isSelectedDesign: Int? = null,
    @Expose @SerializedName("is_favourite") val isFavourite: Int? = null,
    @Expose @SerializedName("is_purchased") val isPurchased: Int? = null,

    var isSelected : Boolean = false

) : Serializable, RecyclerViewItem {
    override fun getItemId(): String {
        // A null id gives the string "null", so all items without an id share one key.
        return id.toString()
    }
}
