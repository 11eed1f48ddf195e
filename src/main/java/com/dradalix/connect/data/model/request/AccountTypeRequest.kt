/*
 * Request body with one optional field that Gson writes under the key account_type.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountTypeRequest(
     @SerializedName("account_type")
     @Expose
     val accountType : String? = null
)
