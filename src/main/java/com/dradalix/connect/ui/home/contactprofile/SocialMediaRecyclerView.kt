/*
 * Sets up a vertical list of SocialConnection rows backed by SocialMediaAdapter, with a fall-down
 * layout animation and nested scrolling turned off. Callers pass a SocialMediaListener to
 * setListener, which hands it on to the adapter.
 */
package com.dradalix.connect.ui.home.contactprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.request.SocialConnection

class SocialMediaRecyclerView(inflater: LayoutInflater, parent: ViewGroup) : BaseRecyclerView<SocialConnection>(inflater, parent) {

    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null

    /**
     * These properties are declared above the init block, and Kotlin runs initializers in
     * declaration order, so both are already built when init uses them.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = SocialMediaAdapter()

    init {
        recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            it.layoutAnimation = controller
            // With nested scrolling off, the list does not take part in nested scrolling with an
            // enclosing scroll container.
            it.isNestedScrollingEnabled = false
        }
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SocialConnection, out BaseViewHolder<SocialConnection>> {
        return adapter
    }

    fun setListener(listener: SocialMediaListener) {
        adapter.listener = listener
    }

    /**
     * Text the base class is given for a list with no social links.
     */
    override fun getDataNotFoundMessage() = "No social links found"
}
