/*
 * Holds one parsed address book response: counts per category, a more-results flag and the listed
 * user profiles.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field except addressBooks defaults to null, so Kotlin callers must supply only the list.
 */
data class AddressBookResponse(
    var id: Long? = null,
    @SerializedName("addressBooksCount")
    var addressBooksCount: Int? = null,
    @SerializedName("businessCount")
    var businessCount: Int? = null,
    @SerializedName("favouriteCount")
    var favouriteCount: Int? = null,
    @SerializedName("has_more")
    var hasMore: Int? = null,
    @SerializedName("privateCount")
    var privateCount: Int? = null,
    @SerializedName("addressBooks")
    var addressBooks: List<UserProfiles>
)
