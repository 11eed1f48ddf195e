/*
 * Hosts a ShopDesignsAdapter in a two-column grid, which serves as the nested list inside each
 * category row of ShopDesignTitleAdapter. The init block puts the layout manager, the adapter and
 * the fall-down layout animation on the inherited recyclerView. Items arrive through the inherited
 * replaceItems, and setListener only passes the listener on to the adapter.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigns

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.ShopDesignsListener

class ShopDesignsRecyclerView(
    inflater: LayoutInflater,
    parent: ViewGroup,
) : BaseRecyclerView<DesignDetails>(inflater, parent) {

    private val layoutManager = GridLayoutManager(context, 2)
    private val adapter = ShopDesignsAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Nested scrolling is off so the grid does not scroll on its own inside the outer vertical
        // list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    /**
     * No scroll listener is supplied for this list.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null

    override fun getDataNotFoundMessage(): String = ""

    override fun getAdapter(): BaseRecyclerViewAdapter<DesignDetails, out BaseViewHolder<DesignDetails>> = adapter

    fun setListener(listener: ShopDesignsListener) {
        adapter.setListener(listener)
    }
}
