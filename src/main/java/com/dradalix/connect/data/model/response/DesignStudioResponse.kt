/*
 * Models the design-studio list response, where Gson maps each key to a nullable var that defaults
 * to null, so missing keys stay null. Unlike the other two models, these fields have no @Expose.
 */
package com.dradalix.connect.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DesignStudioResponse(

    @SerializedName("designStudio")
    var designStudio: List<DesignStudio>? = null

) : Serializable {
    /**
     * isUpdate is kept as the Int received, not as a Boolean.
     */
    data class DesignStudio(

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("studio_image")
        var studioImage: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("vertical_image")
        var vertical_image: String? = null,

        @SerializedName("horizontal_image")
        var horizontal_image: String? = null,

        @SerializedName("is_update")
        var isUpdate: Int? = null

    ) : Serializable
}
