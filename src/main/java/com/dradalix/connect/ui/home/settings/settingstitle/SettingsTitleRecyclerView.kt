/*
 * Top-level settings list: a vertical list of group title rows whose adapter nests a menu list
 * inside each row. The init block attaches the layout manager, adapter, entry animation and item
 * decoration to the base class's recyclerView. setListener hands the listener to the adapter,
 * which passes it on to every nested menu list when that list is bound. The listener therefore has
 * to be set before any items are laid out.
 */
package com.dradalix.connect.ui.home.settings.settingstitle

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
import com.dradalix.connect.ui.home.settings.settingsmenu.SettingMenuListener
import com.dradalix.connect.util.MemberItemDecoration

class SettingsTitleRecyclerView(inflater: LayoutInflater, parent: ViewGroup) : BaseRecyclerView<SampleData>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = SettingsTitleAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // MemberItemDecoration is added once here, so it applies to every group row in this list.
        recyclerView.addItemDecoration(MemberItemDecoration())
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SampleData, out BaseViewHolder<SampleData>> {
        return adapter
    }

    /**
     * Returns null, so this list has no scroll listener.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        return null
    }

    /**
     * Call before items are bound, since SettingsTitleAdapter reads its listener in bind.
     */
    fun setListener(listener: SettingMenuListener) {
        adapter.setListener(listener)
    }

    /**
     * The empty string is the message returned for when there are no groups.
     */
    override fun getDataNotFoundMessage(): String {
        return ""
    }
}
