/*
 * Holds the suggested strings read from the userSuggestions key, plus a selectable row type for
 * showing them in a list.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserSuggestionResponse(
    @Expose
    @SerializedName("userSuggestions")
    val userSuggestion: List<String>
) {
    data class UserSuggestion(
        val value: String,
        var isSelected: Boolean = false
    ) : RecyclerViewItem {
        /**
         * The id is the text itself, so two rows with equal text share one id.
         */
        override fun getItemId(): String {
            return value.toString()
        }
    }
}
