package com.dradalix.connect.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    /**
     * Shows a message with two buttons. Each handler gets the dialog; both buttons also close it.
     */
    fun showAlertDialog(
        context: Context,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: (DialogInterface) -> Unit,
        onNegative: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, _ -> onPositive(dialog) }
            .setNegativeButton(negativeText) { dialog, _ -> onNegative(dialog) }
            .show()
    }
}
