package com.dradalix.connect.util

import android.app.Activity

/**
 * Screen measures. Not to be confused with android.util.DisplayMetrics, which it reads.
 */
object DisplayMetrics {

    /**
     * Width of the activity's display in pixels.
     */
    fun getDeviceWidthInPixel(activity: Activity): Float {
        val metrics = android.util.DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels.toFloat()
    }
}
