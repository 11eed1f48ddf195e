/*
 * Shows a brief custom toast at the top of an activity with the given text. The error and success
 * variants build it the same way and differ only in the background drawable.
 */
package com.dradalix.connect.util

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity

object AlertNotification {

    fun showErrorMessage(activity: BaseActivity, text: String) {
        val toast = FBCustomToast(activity)
        toast.msg = text
        toast.gravity = Gravity.TOP
        // Error messages use the pink background drawable.
        toast.setBackgroundDrawable(ContextCompat.getDrawable(activity,
            R.drawable.bg_native_toast_pink))
        toast.show()
    }

    fun showSuccessMessage(activity: BaseActivity, text: String) {
        val toast = FBCustomToast(activity)
        toast.msg = text
        toast.gravity = Gravity.TOP
        toast.setBackgroundDrawable(ContextCompat.getDrawable(activity,
            R.drawable.bg_native_toast))
        toast.show()
    }
}
