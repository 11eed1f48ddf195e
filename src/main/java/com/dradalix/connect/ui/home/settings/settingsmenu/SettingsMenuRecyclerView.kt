/*
 * Wraps SettingsMenuAdapter in a vertical list that is built to sit inside a row of another list.
 * The init block wires the layout manager, adapter and entry animation to the base class's
 * recyclerView. setListener only passes the listener down to the adapter, so it must be called
 * before the user can tap a row.
 */
package com.dradalix.connect.ui.home.settings.settingsmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.SampleData

class SettingsMenuRecyclerView(inflater: LayoutInflater, parent: ViewGroup) : BaseRecyclerView<SampleData.SampleDataItem>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = SettingsMenuAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Disabled so this inner list does not take scroll gestures from the outer settings list
        // that holds it.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SampleData.SampleDataItem, out BaseViewHolder<SampleData.SampleDataItem>> {
        return adapter
    }

    /**
     * No scroll listener, so this list does no scroll-driven loading.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        return null
    }

    fun setListener(listener: SettingMenuListener) {
        adapter.setListener(listener)
    }

    /**
     * The empty string is the message returned for when there are no items.
     */
    override fun getDataNotFoundMessage(): String {
        return ""
    }
}
