/*
 * Animates a view's background between two ARGB colors over 200 ms, starting as soon as it is
 * called.
 */
package com.dradalix.connect.util

import android.animation.ValueAnimator
import android.view.View

object AnimatorUtils {
    fun animateToolbarBackgroundColor(colorStart: Int, colorEnd: Int, view: View) {
        val colorAnimation = ValueAnimator.ofArgb(colorStart, colorEnd)
        colorAnimation.duration = 200
        // Each frame blends all four ARGB channels, so alpha changes too.
        colorAnimation.addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
    }
}
