package com.dradalix.connect.util

import android.util.Log

/**
 * Logcat shortcuts under one tag, so the app's own debug lines can be filtered together.
 */
object DebugLog {
    private const val TAG = "DebugLog"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
