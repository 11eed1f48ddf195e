/*
 * Sets up the profile links as a single-column vertical list fed by LinkDetailsAdapter, with a
 * fall-down layout animation and two member item decorations. Callers pass a LinkDetailsListener
 * through setListener, which hands it to the adapter.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails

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
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.util.MemberItemDecoration
import com.dradalix.connect.util.MemberItemDecorationTop

class LinkDetailsRecyclerView(inflater: LayoutInflater, parent: ViewGroup) :
    BaseRecyclerView<SocialConnection>(inflater, parent) {
    private val layoutManager = LinearLayoutManager(
        context,
        RecyclerView.VERTICAL, false
    )
    private val adapter = LinkDetailsAdapter()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // Decorations are applied in the order they are added, so MemberItemDecoration comes
        // before MemberItemDecorationTop.
        recyclerView.addItemDecoration(MemberItemDecoration())
        recyclerView.addItemDecoration(MemberItemDecorationTop())
        // Lets rows draw into the list's padding area, so they scroll beneath it instead of being
        // clipped at the padding edge.
        recyclerView.clipToPadding = false
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SocialConnection, out BaseViewHolder<SocialConnection>> {
        return adapter
    }

    override fun getDataNotFoundMessage(): String {
        return ""
    }

    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        return null
    }

    /**
     * Call this before any row is tapped, because the adapter's listener is lateinit.
     */
    fun setListener(listener: LinkDetailsListener) {
        adapter.setListener(listener)
    }

}
