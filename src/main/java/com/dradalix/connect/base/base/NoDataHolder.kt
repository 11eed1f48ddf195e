/*
 * Holder for an empty-state row. Its item view must itself be a TextView, or the init cast throws.
 * setErrorText writes to it.
 */
package com.dradalix.connect.base.base

import android.view.View
import android.widget.TextView

class NoDataHolder<E>(itemView: View) : BaseHolder<E>(itemView) {
    var errorTextView: TextView?=null

    init {
        errorTextView = itemView as TextView
    }

    fun setErrorText(errorText: String) {
        if (errorTextView != null)
            errorTextView!!.text = errorText
    }
}
