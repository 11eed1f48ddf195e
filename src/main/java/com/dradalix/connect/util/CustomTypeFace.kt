package com.dradalix.connect.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span that draws its text in the given Typeface (e.g. a font resource), which TypefaceSpan
 * alone cannot do before API 28. family is only passed on to TypefaceSpan.
 */
class CustomTypeFace(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
