package com.dradalix.connect.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dradalix.connect.R
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

// Extension forms of the app's view and context helpers. Where callers also use a plain form
// (helper(view, ...)), it is in Functions.kt and calls the one here.

/**
 * Taps closer than this to the last handled tap on the same view are ignored.
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Like setOnClickListener, but a second tap within SAFE_CLICK_INTERVAL_MS of the last handled one
 * is dropped, so a double tap cannot start an action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime > 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        lastClickTime = now
        onSafeClick(view)
    }
}

/**
 * Opaque status bar in color. isLightStatusBar asks for dark status bar icons (for light
 * colours). Also undoes makeStatusBarTransparent's drawing under the status bar.
 */
fun Activity.setStatusBarColor(@ColorRes color: Int, isLightStatusBar: Boolean) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
}

/**
 * See-through status bar with the content drawn under it. isLightStatusBar asks for dark status
 * bar icons.
 */
fun Activity.makeStatusBarTransparent(isLightStatusBar: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            (if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
}

/**
 * Sets the top margin in pixels. The view's layout params must be margin params.
 */
fun View.setMarginTop(marginTop: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    layoutParams = params
}

/**
 * Error message in a snackbar on the app's pink.
 */
fun View.customSnackBar(message: String) {
    showSnackBar(this, message, R.color.colorPink)
}

fun View.customSnackBarSuccess(message: String) {
    showSnackBar(this, message, R.color.util_snackbar_success)
}

private fun showSnackBar(view: View, message: String, @ColorRes background: Int) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(view.context, background))
        .setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
        .show()
}

/**
 * This many dp in pixels, at the screen's density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun ImageView.loadCircle(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/**
 * Loads url center-cropped with corners of radius pixels (radius must be above 0).
 */
fun ImageView.loadRounded(url: String?, radius: Int, isCrossFade: Boolean = false) {
    val request = Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius))
    if (isCrossFade) {
        request.transition(DrawableTransitionOptions.withCrossFade()).into(this)
    } else {
        request.dontAnimate().into(this)
    }
}

fun ImageView.loadDrawable(@DrawableRes drawable: Int, isCrossFade: Boolean = true) {
    val request = Glide.with(this).load(drawable)
    if (isCrossFade) {
        request.transition(DrawableTransitionOptions.withCrossFade()).into(this)
    } else {
        request.dontAnimate().into(this)
    }
}

/**
 * "City, Country", leaving out a blank part; "" for no location.
 */
fun LocationValue?.getCityAndCountry(): String {
    if (this == null) return ""
    return listOf(city, country).filter { it.isNotBlank() }.joinToString(", ")
}

/**
 * The window resizes when the keyboard opens.
 */
fun Fragment.setAdjustResize() {
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * The window pans when the keyboard opens.
 */
fun Fragment.setAdjustPan() {
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens a mail app with a new mail to email.
 */
fun Context.sendEmail(email: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    startActivity(intent)
}

/**
 * A short buzz (200 ms) with context's vibrator. Needs android.permission.VIBRATE.
 */
fun Context.vibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(200)
    }
}

fun EditText.placeCursorToEnd() {
    setSelection(text.length)
}
