/*
 * Builds the designs list as a two-column vertical grid fed by DesignsAdapter, with a fall-down
 * layout animation, and passes a DesignListener down to the adapter.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist.designs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignDetails

class DesignsRecyclerView(inflater: LayoutInflater, parent: ViewGroup) :
    BaseRecyclerView<DesignDetails>(inflater, parent) {

    /**
     * The adapter's even/odd position check depends on these two spans to tell the left column
     * from the right.
     */
    private val layoutManager = GridLayoutManager(
        context, 2,
        RecyclerView.VERTICAL, false
    )
    private val adapter = DesignsAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<DesignDetails, out BaseViewHolder<DesignDetails>> {
        return adapter
    }

    /**
     * This is the message given to the base list for the case where there is no data.
     */
    override fun getDataNotFoundMessage(): String {
        return "No designs found"
    }

    /**
     * Returns no scroll listener to the base class.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        return null
    }

    /**
     * Forwards the listener to the adapter. Call this before any tap, because the adapter's
     * listener is lateinit.
     */
    fun setListener(listener: DesignListener) {
        adapter.setListener(listener)
    }
}
