/*
 * Holds one user profile as Gson reads it from JSON, with each field bound to its snake_case key.
 * It is Serializable so it can be passed whole, and as a RecyclerViewItem a list adapter can tell
 * profiles apart by id.
 */
package com.dradalix.connect.data.model.response

import com.alphastack.superadapter.model.RecyclerViewItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalix.connect.data.model.request.SocialConnection

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps those
 * defaults for keys the JSON omits; isAddProfile alone has no Gson annotations.
 */
data class UserProfiles(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("profile_image")
    val profile_image: String = "",

    @Expose
    @SerializedName("profile_id")
    val profile_id: Int = 0,

    @Expose
    @SerializedName("account_type")
    val account_type: Int = 0,

    @Expose
    @SerializedName("design_id")
    var design_id: Int = 0,

    @Expose
    @SerializedName("bio")
    val bio: String = "",

    @Expose
    @SerializedName("job_title")
    val job_title: String = "",

    @Expose
    @SerializedName("shadow_color_code")
    val shadow_color_code: String = "",

    @Expose
    @SerializedName("user_name")
    val user_name: String = "",

    @Expose
    @SerializedName("is_favourite")
    var is_favourite: Int = 0,

    @Expose
    @SerializedName("city")
    val city: String = "",

    @Expose
    @SerializedName("vertical_image")
    val vertical_image: String? = null,

    @Expose
    @SerializedName("horizontal_image")
    val horizontal_image: String? = null,

    @Expose
    @SerializedName("deeplink_url")
    val deeplinkUrl: String = "",

    @Expose
    @SerializedName("is_current")
    val is_current: Int = 0,

    @Expose
    @SerializedName("social_links")
    val social_links: ArrayList<SocialConnection> = arrayListOf(),
    val isAddProfile: Boolean = false

) : Serializable,RecyclerViewItem{
    /**
     * The item id is the numeric id as text, so id 42 gives "42", and all profiles left at the
     * default id 0 share "0".
     */
    override fun getItemId(): String {
        return id.toString()
    }
}
