/*
 * Request naming which notification dot flag, by type and id, to update.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateNotificationDotRequest(
    @SerializedName("flag_type")
    var flagType: String? = null,
    @SerializedName("flag_id")
    var flagId: String? = null
)
