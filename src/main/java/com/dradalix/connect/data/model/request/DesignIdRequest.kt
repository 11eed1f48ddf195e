/*
 * Gson body pairing a design studio id with a design id; default Gson omits whichever is null.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DesignIdRequest(
    @SerializedName("design_studio_id")
    @Expose
    val designStudioId: String? = null,

    @SerializedName("design_id")
    @Expose
    val designId: String? = null
)
