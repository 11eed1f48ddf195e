/*
 * Wraps a horizontal list of search-type buttons on top of BaseRecyclerView. The init block puts a
 * LinearLayoutManager, a SearchTypeAdapter, a fall-down layout animation, an item decoration and a
 * horizontal fading edge onto the base class's recyclerView. The overrides hand that same adapter
 * back to the base class, and setListener passes through to the adapter, where taps are delivered.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.searchtype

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
import com.dradalix.connect.util.MemberRightItemDecoration

class SearchTypeRecyclerView(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseRecyclerView<SampleData>(inflater, parent) {

    /**
     * reverseLayout is false, so the first item sits at the start edge.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = SearchTypeAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        recyclerView.addItemDecoration(MemberRightItemDecoration())
        recyclerView.isHorizontalFadingEdgeEnabled = true
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SampleData, out BaseViewHolder<SampleData>> =
        adapter

    /**
     * Returns null, so no scroll listener is supplied to the base class.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null

    override fun getDataNotFoundMessage(): String = ""

    /**
     * Call this before the first tap, because each button's click handler reads the adapter's
     * listener when the button is tapped.
     */
    fun setListener(listener: SearchTypeListener) = adapter.setListener(listener)
}
