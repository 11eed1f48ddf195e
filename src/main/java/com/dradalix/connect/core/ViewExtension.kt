/*
 * Small helpers that read or set TextView text, switch View visibility, and tint ImageViews gray
 * or back to full color through a saturation matrix.
 */
package com.dradalix.connect.core

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Trims both ends, so "  ab " yields "ab".
 */
fun getText(view: TextView): String = view.text.toString().trim()

fun setText(textView: TextView, str: String) {
    textView.text = str
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * If both arguments are the same view, the second assignment wins and it ends GONE.
 */
fun showHideView(view: View, viewHide: View) {
    view.visibility = View.VISIBLE
    viewHide.visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE in hideView.
 */
fun invisibleView(view: View) {
    view.visibility = View.INVISIBLE
}

fun grayScale(view: ImageView) {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f) //0 means grayscale

    val cf = ColorMatrixColorFilter(matrix)
    view.colorFilter = cf
}

fun colorScale(view: ImageView) {
    val matrix = ColorMatrix()
    matrix.setSaturation(1f) //1 means full color

    val cf = ColorMatrixColorFilter(matrix)
    view.colorFilter = cf
}
