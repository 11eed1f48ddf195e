/*
 * Turns a user's ids and name into a Google Nearby message and back: newNearbyMessage writes the
 * model as UTF-8 JSON bytes, and fromNearbyMessage parses that JSON again, logging each payload
 * under one tag.
 */
package com.dradalix.connect.data.model.response

import android.util.Log
import com.google.android.gms.nearby.messages.Message
import com.google.gson.Gson
import java.io.Serializable

data class SharingModel(var userId: Int = 0,
                        var profileId: Int = 0,
                        var userName: String = "") : Serializable {
    companion object {
        private val gson = Gson()

        fun newNearbyMessage(user: SharingModel): Message {
            Log.d("sentmessage", "sent message = " + gson.toJson(user))
            return Message(gson.toJson(user).toByteArray(charset("UTF-8")))
        }

        fun fromNearbyMessage(message: Message): SharingModel {
            // Strips leading and trailing spaces and control characters so stray padding around
            // the JSON does not reach Gson.
            val text = String(message.content).trim { it <= ' ' }.toByteArray(charset("UTF-8"))
            Log.d("sentmessage", "received message = " + String(text))
            return gson.fromJson(String(text), SharingModel::class.java)
        }
    }
}
