/*
 * Holds one social connection of a profile, shown as a list row. The server-facing fields use
 * snake_case JSON keys, while channelId, image and isSelected hold local state and carry no
 * @Expose.
 */
package com.dradalix.connect.data.model.request

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialConnection(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("profile_id") val profile_id: Int = 0,
    @Expose @SerializedName("social_type") val social_type: String = "",
    @Expose @SerializedName("value") var value: String? = null,
    var channelId: String? = null,
    var image: Int = 0,
    var isSelected: Boolean = false
) : Serializable,RecyclerViewItem {
    /**
     * Uses the numeric id as the row key, so connections still at the default id 0 all share the
     * key "0".
     */
    override fun getItemId(): String {
        return id.toString()
    }
}
