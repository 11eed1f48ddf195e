package com.dradalix.connect.util

import android.content.pm.PackageManager

object PermissionUtil {

    /**
     * True when there is at least one result and every one is PERMISSION_GRANTED; an empty array
     * (a cancelled request) counts as not granted.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
