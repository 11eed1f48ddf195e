/*
 * Builds the outer vertical list of design categories for the shop view, backed by a
 * ShopDesignTitleAdapter. Its init block puts a vertical LinearLayoutManager, the
 * MemberItemDecorationTop decoration, the adapter, fixed size and the fall-down layout animation
 * on the inherited recyclerView. A listener passed to setListener travels through the title
 * adapter to each row's nested grid, where taps on design images call it.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigntitle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignStudioCategoriesResponse
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.ShopDesignsListener
import com.dradalix.connect.util.MemberItemDecorationTop

class ShopDesignTitleRecyclerView(
    inflater: LayoutInflater,
    parent: ViewGroup,
) :
    BaseRecyclerView<DesignStudioCategoriesResponse.Designs>(inflater, parent) {


    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val adapter = ShopDesignTitleAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(MemberItemDecorationTop())
        recyclerView.adapter = adapter
        // Fixed size tells RecyclerView that item changes do not alter this list's own size, so it
        // can skip re-measuring itself on adapter updates.
        recyclerView.setHasFixedSize(true)

        recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null

    override fun getDataNotFoundMessage(): String = ""

    override fun getAdapter(): BaseRecyclerViewAdapter<DesignStudioCategoriesResponse.Designs, out BaseViewHolder<DesignStudioCategoriesResponse.Designs>> =
        adapter

    fun setListener(listener: ShopDesignsListener) {
        adapter.setListener(listener)
    }
}
