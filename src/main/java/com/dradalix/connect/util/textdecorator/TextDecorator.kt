package com.dradalix.connect.util.textdecorator

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

/**
 * Styles parts of a text view's text:
 * `TextDecorator.decorate(view, text).setTextColor(R.color.x, "part").build()`.
 * Every call styles each occurrence of each given part in text; a part that does not occur is
 * skipped. build() puts the styled text on the view.
 */
class TextDecorator private constructor(private val textView: TextView, content: String) {

    private val decoratedContent = SpannableString(content)

    fun setTextAppearance(@StyleRes appearance: Int, vararg texts: String): TextDecorator {
        spanAll(texts) { TextAppearanceSpan(textView.context, appearance) }
        return this
    }

    fun setTextColor(@ColorRes color: Int, vararg texts: String): TextDecorator {
        val colorInt = ContextCompat.getColor(textView.context, color)
        spanAll(texts) { ForegroundColorSpan(colorInt) }
        return this
    }

    /**
     * Makes the parts tappable: drawn in color, not underlined, bold when isBold. A tap calls
     * onClick with the text view. Sets LinkMovementMethod on the view so taps reach the parts.
     */
    fun makeTextClickableWithSecondaryColor(
        @ColorInt color: Int,
        onClick: (View) -> Unit,
        isBold: Boolean,
        vararg texts: String
    ): TextDecorator {
        textView.movementMethod = LinkMovementMethod.getInstance()
        spanAll(texts) {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = isBold
                }
            }
        }
        return this
    }

    fun build() {
        textView.text = decoratedContent
    }

    private fun spanAll(texts: Array<out String>, span: () -> Any) {
        for (text in texts) {
            if (text.isEmpty()) continue
            var start = decoratedContent.indexOf(text)
            while (start >= 0) {
                decoratedContent.setSpan(span(), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = decoratedContent.indexOf(text, start + text.length)
            }
        }
    }

    companion object {
        /**
         * content is the text to style; it replaces the view's text on build().
         */
        @JvmStatic
        fun decorate(textView: TextView?, content: String): TextDecorator =
            TextDecorator(textView!!, content)
    }
}
