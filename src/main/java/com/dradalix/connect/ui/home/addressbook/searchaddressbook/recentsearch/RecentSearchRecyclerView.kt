/*
 * Sets up a vertical recent-search list on the base recycler view, with its own
 * RecentSearchAdapter and a fall-down layout animation. The adapter is made here and returned from
 * getAdapter, and setListener passes the row callbacks through to it. No scroll listener is
 * supplied, and the empty-data message is an empty string.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.recentsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.RecentSearchResponse

class RecentSearchRecyclerView(inflater: LayoutInflater, parent: ViewGroup) : BaseRecyclerView<RecentSearchResponse.SearchHistory>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context)
    private val adapter = RecentSearchAdapter()

    init {
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The first item stays at the top.
        layoutManager.reverseLayout = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        val animation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // The animation plays on the list's child views as they are laid out.
        recyclerView.layoutAnimation = animation
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<RecentSearchResponse.SearchHistory, out BaseViewHolder<RecentSearchResponse.SearchHistory>> {
        return adapter
    }

    /**
     * Call before rows can be tapped, since the adapter's listener is lateinit.
     */
    fun setListener(listener: RecentSearchListener) = adapter.setListener(listener)

    override fun getDataNotFoundMessage(): String = ""

    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null
}
