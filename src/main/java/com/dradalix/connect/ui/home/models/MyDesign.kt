/*
 * Holds a title and a list of integer themes, which Gson maps from the JSON keys "title" and
 * "themes".
 */
package com.dradalix.connect.ui.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MyDesign(
        @SerializedName("title")
        @Expose
        var title: String? = null,
        @SerializedName("themes")
        @Expose
        var listTheme: ArrayList<Int>? = null
)
