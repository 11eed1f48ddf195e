/*
 * Each property getter goes straight to AppPreferences on every access and keeps no copy in
 * memory, so a value written through the same AppPreferences is seen at once. Unset strings read
 * as "" and unset flags as false. apiKey is the exception: it lives only in this object, so a
 * value assigned at run time is lost when the process ends.
 */
package com.dradalix.connect.core

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.dradalix.connect.data.model.response.User
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Session kept in AppPreferences, so it survives restarts; the user is stored as JSON. The API
 * key is the one the application component was built with.
 */
@Singleton
class AppSession @Inject constructor(
    private val appPreferences: AppPreferences,
    private val context: Context,
    @Named("api-key") override var apiKey: String
) : Session {

    private val gson = Gson()

    /**
     * Each read parses the stored JSON again and returns a new User; with no stored string the
     * result is null. Setting null deletes the key rather than storing an empty string.
     */
    override var user: User?
        get() = appPreferences.getString(USER).let {
            if (it.isEmpty()) null else gson.fromJson(it, User::class.java)
        }
        set(value) {
            if (value == null) appPreferences.remove(USER)
            else appPreferences.putString(USER, gson.toJson(value))
        }

    /**
     * USER_SESSION and the other keys come from Session's companion, while USER is private to this
     * class.
     */
    override var userSession: String
        get() = appPreferences.getString(Session.USER_SESSION)
        set(value) = appPreferences.putString(Session.USER_SESSION, value)

    override var uuid: String
        get() = appPreferences.getString(Session.UUID)
        set(value) = appPreferences.putString(Session.UUID, value)

    override var language: String
        get() = appPreferences.getString(Session.LANGUAGE)
        set(value) = appPreferences.putString(Session.LANGUAGE, value)

    override var simSerialNumber: String
        get() = appPreferences.getString(Session.SIM_SERIAL)
        set(value) = appPreferences.putString(Session.SIM_SERIAL, value)

    override var deviceToken: String
        get() = appPreferences.getString(Session.DEVICE_TOKEN)
        set(value) = appPreferences.putString(Session.DEVICE_TOKEN, value)

    override var googleAccountName: String
        get() = appPreferences.getString(Session.GOOGLE_ACCOUNT)
        set(value) = appPreferences.putString(Session.GOOGLE_ACCOUNT, value)

    override var isLoggedIn: Boolean
        get() = appPreferences.getBoolean(Session.IS_LOGGED_IN)
        set(value) = appPreferences.putBoolean(Session.IS_LOGGED_IN, value)

    override var isNewUser: Boolean
        get() = appPreferences.getBoolean(Session.IS_NEW_USER)
        set(value) = appPreferences.putBoolean(Session.IS_NEW_USER, value)

    override var isBackground: Boolean
        get() = appPreferences.getBoolean(Session.IS_BACKGROUND)
        set(value) = appPreferences.putBoolean(Session.IS_BACKGROUND, value)

    /**
     * Forgets the signed-in user; device values (UUID, token, language, SIM) stay.
     */
    override fun clearSession() {
        // After this call, user reads null, userSession reads "", and isLoggedIn and isNewUser
        // read false.
        appPreferences.remove(USER, Session.USER_SESSION, Session.IS_LOGGED_IN, Session.IS_NEW_USER)
    }

    /**
     * ANDROID_ID from the system settings, read on each call and never stored in preferences.
     */
    override fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    companion object {
        private const val USER = "USER"
    }
}
