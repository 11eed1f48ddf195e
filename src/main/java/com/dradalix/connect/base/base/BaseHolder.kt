/*
 * Base RecyclerView holder that listens for clicks on its whole item view. It forwards each click,
 * with the item at the holder's current layout position, to an optional OnRecycleItemClick. The
 * item is read through hasItem, which must be set before a click arrives.
 */
package com.dradalix.connect.base.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseHolder<E> : RecyclerView.ViewHolder, View.OnClickListener {
    private var onRecycleItemClick: OnRecycleItemClick<E>? = null
    var hasItem: HasItem<E>? = null

    val current: E
        get() = hasItem!!.getItem(layoutPosition)

    constructor(itemView: View) : super(itemView) {
        itemView.setOnClickListener(this)
    }

    constructor(itemView: View, onRecycleItemClick: OnRecycleItemClick<E>) : super(itemView) {
        this.onRecycleItemClick = onRecycleItemClick
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (onRecycleItemClick != null) {
            onRecycleItemClick!!.onClick(current, v)
        }
    }
}
