package com.dradalix.connect.util

import android.app.Activity
import android.net.Uri
import java.io.File

object Utils {

    /**
     * Copies the content behind uri into the app's cache folder and returns the copy's path, or
     * null when the content cannot be opened.
     */
    fun getFileFromStorage(uri: Uri, activity: Activity): String? {
        val input = activity.contentResolver.openInputStream(uri) ?: return null
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: System.currentTimeMillis().toString()
        val file = File(activity.cacheDir, name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
