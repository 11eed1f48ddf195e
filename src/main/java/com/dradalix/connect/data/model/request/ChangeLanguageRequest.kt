package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of `change-language`: the ISO code of the chosen language.
 */
data class ChangeLanguageRequest(
    @SerializedName("language")
    @Expose
    val language: String
)
