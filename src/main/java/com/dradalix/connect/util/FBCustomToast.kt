package com.dradalix.connect.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Toast
import com.dradalix.connect.databinding.LayoutToast2Binding

/**
 * A long toast drawn from layout_toast_2: msg in toastMsg on the given background, stretched to
 * the screen's width at gravity.
 */
class FBCustomToast(private val activity: Activity) {

    var msg: String = ""

    var gravity: Int = Gravity.BOTTOM

    private var background: Drawable? = null

    fun setBackgroundDrawable(drawable: Drawable?) {
        background = drawable
    }

    fun show() {
        val binding = LayoutToast2Binding.inflate(activity.layoutInflater)
        binding.toastMsg.text = msg
        binding.relContainer.background = background
        val toast = Toast(activity.applicationContext)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(gravity or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.show()
    }
}
