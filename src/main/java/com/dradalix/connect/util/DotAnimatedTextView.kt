package com.dradalix.connect.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view showing "", ".", "..", "..." in turn, one step every 400 ms, while it is attached to
 * a window.
 */
class DotAnimatedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var dots = 0

    private val step = object : Runnable {
        override fun run() {
            dots = (dots + 1) % 4
            text = ".".repeat(dots)
            postDelayed(this, 400)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(step)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
