/*
 * Click callback. BaseHolder passes only item and view, leaving anchor and position null.
 */
package com.dradalix.connect.base.base

import android.view.View

interface OnRecycleItemClick<T> {
    fun onClick(item: T, view: View, anchor: View? = null, position: Int? = null)
}
