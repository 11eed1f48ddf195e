/*
 * Reads and writes one private SharedPreferences file. Every write goes through an editor and
 * apply(), so the call returns before the value reaches disk.
 */
package com.dradalix.connect.core

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's key-value store; a missing String reads as "" and a missing Boolean as false.
 */
@Singleton
class AppPreferences @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The default passed is already "", so the elvis only satisfies Kotlin's nullability of the
     * platform return.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * All keys are removed in one editor and one apply, so they disappear together rather than one
     * write at a time.
     */
    fun remove(vararg keys: String) {
        val editor = preferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        const val PREFERENCES_NAME = "app_preferences"
    }
}
