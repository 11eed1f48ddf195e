/*
 * Holds the current, new and confirm password strings that Gson writes as current_password,
 * new_password and confirm_password; each defaults to null.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password")
    @Expose
    val currentPassword: String? = null,

    @SerializedName("new_password")
    @Expose
    val newPassword: String? = null,

    @SerializedName("confirm_password")
    @Expose
    val confirmPassword: String? = null
)
