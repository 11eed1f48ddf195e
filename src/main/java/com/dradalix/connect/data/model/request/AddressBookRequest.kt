/*
 * Paging and search parameters, all sent as strings under page, per_page, search and filter; each
 * defaults to null, so callers set only what they need.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class AddressBookRequest(
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("per_page")
    var perPage: String? = null,
    @SerializedName("search")
    var search: String? = null,
    @SerializedName("filter")
    var filter: String? = null
)
