/*
 * Holds a title and a description, which Gson reads from the JSON keys "title" and "desc"; either
 * stays null when absent.
 */
package com.dradalix.connect.ui.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WelcomeMessage(@SerializedName("title")
                          @Expose
                          var title: String? = null,
                          @SerializedName("desc")
                          @Expose
                          var desc: String? = null)
