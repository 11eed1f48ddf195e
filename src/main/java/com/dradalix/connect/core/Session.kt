/*
 * Describes the session state an implementation must keep: the current user, auth and device
 * values, language and flags, along with clearSession and getDeviceId. The companion's strings act
 * as keys, and USER_SESSION and ACCEPT_LANGUAGE equal the standard HTTP header names Authorization
 * and Accept-Language.
 */
package com.dradalix.connect.core

import com.dradalix.connect.data.model.response.User

interface Session {

    var user: User?

    var userSession: String

    var uuid: String

    var language: String

    var apiKey: String

    var simSerialNumber: String

    var deviceToken: String

    var googleAccountName: String

    var isLoggedIn: Boolean

    var isNewUser: Boolean

    var isBackground: Boolean

    fun clearSession()

    fun getDeviceId(): String

    companion object {
        const val SIM_SERIAL = "SIM_SERIAL"
        const val USER_SESSION = "Authorization"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val IS_NEW_USER = "IS_NEW_USER"
        const val IS_LOGGED_IN = "IS_LOGGED_IN"
        const val IS_BACKGROUND = "isBackground"
        const val DEVICE_TOKEN = "DEVICE_TOKEN"
        const val UUID = "UUID"
        const val API_KEY = "api-key"
        const val LANGUAGE = "language"
        const val GOOGLE_ACCOUNT = "googleAccountName"
        /**
         * Same value as Constant.ANDROID.
         */
        const val DEVICE_TYPE = "A"
    }
}
