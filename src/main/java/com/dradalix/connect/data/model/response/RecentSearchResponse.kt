/*
 * Gson model for search history, where both the wrapper and each entry can act as list rows with
 * their own ids.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Random

data class RecentSearchResponse(

        @field:SerializedName("searchHistory")
        var searchHistory: List<SearchHistory>? = null) : Serializable, RecyclerViewItem {

    /**
     * Returns a fresh random number on every read, so this id is not stable between calls.
     */
    override val itemId: String
        get() = Random().nextInt().toString()

    data class SearchHistory(
            @field:SerializedName("created_date")
            var createdDate: String? = null,

            @field:SerializedName("id")
            var id: Int? = null,

            @field:SerializedName("search_text")
            var searchText: String? = null) : RecyclerViewItem {

        // A null id yields the string "null", so entries without an id share that value.
        override val itemId: String
            get() = id.toString()
    }
}
