/*
 * Holds page number and page size, both as strings, sent as page and per_page.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class CommonPaginationRequest(
    @SerializedName("page") val page: String,
    @SerializedName("per_page") val perPage: String

)
