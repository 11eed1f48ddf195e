/*
 * Inflates dot_animation_layout into this LinearLayout and copies the android:text attribute from
 * its XML onto the textToShow label; without that attribute the label shows no text.
 */
package com.dradalix.connect.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dradalix.connect.databinding.DotAnimationLayoutBinding

/**
 * A label with animated dots (dot_animation_layout). The label is the view's android:text.
 */
class TextAndAnimationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        val binding = DotAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.textToShow.text = values.getText(0)
        // Returns the attribute array for reuse, so it must come after the read above.
        values.recycle()
    }
}
