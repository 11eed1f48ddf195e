package com.dradalix.connect.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue

// Plain forms, helper(view, ...), of the helpers in Extensions.kt, for callers that use them so.
// They live in their own file because each has the same JVM signature as its extension form.

fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
    view.setSafeOnClickListener(onSafeClick)
}

fun setStatusBarColor(activity: Activity, @ColorRes color: Int, isLightStatusBar: Boolean) {
    activity.setStatusBarColor(color, isLightStatusBar)
}

fun makeStatusBarTransparent(activity: Activity, isLightStatusBar: Boolean) {
    activity.makeStatusBarTransparent(isLightStatusBar)
}

fun setMarginTop(view: View, marginTop: Int) {
    view.setMarginTop(marginTop)
}

fun customSnackBar(view: View, message: String) {
    view.customSnackBar(message)
}

fun dpToPx(dp: Int): Int = dp.dpToPx()

fun loadCircle(imageView: ImageView, url: String?) {
    imageView.loadCircle(url)
}

fun getCityAndCountry(location: LocationValue?): String = location.getCityAndCountry()

fun hasPermission(fragment: Fragment, permission: String): Boolean =
    ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

/**
 * Opens the system share sheet with text.
 */
fun shareApp(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, null))
}
