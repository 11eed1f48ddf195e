/*
 * Holds one term of a suggestion: its text value and a Long offset, both nullable.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PredicationTerm (
    @SerializedName("offset")
    @Expose
    var offset: Long? = null,

    @SerializedName("value")
    @Expose
    var value: String? = null
)
