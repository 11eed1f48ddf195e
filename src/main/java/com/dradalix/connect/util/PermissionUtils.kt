package com.dradalix.connect.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dradalix.connect.R

object PermissionUtils {

    /**
     * For a permission denied with "don't ask again": tells the user, and offers this app's
     * system settings page where it can still be granted. from names the action that asked
     * ("CaptureImage", "PickImage"); the message is the same for both.
     */
    fun displayDialogDenyAndDontAsk(activity: Activity, from: String) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.dialog_storage_camera_open_settings_message)
            .setPositiveButton(R.string.util_open_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
