/*
 * Wraps one nullable, mutable history_id, serialized by Gson under that key.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.SerializedName

data class RemoveSearchHistoryRequest(@SerializedName("history_id") var historyId: String? = null)
