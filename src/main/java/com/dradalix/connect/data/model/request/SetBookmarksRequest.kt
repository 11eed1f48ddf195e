/*
 * Sends recent_ming_id and is_bookmark as strings; neither is nullable or defaulted, so callers
 * must supply both.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class SetBookmarksRequest(
    @SerializedName("recent_ming_id") val recent_ming_id : String,
    @SerializedName("is_bookmark") val is_bookmark : String
)
