/*
 * Wraps a vertical RecyclerView around a single RecentMingsAdapter for UserProfiles. init sets it
 * up once with a fall-down layout animation and two item decorations. The base class gets the
 * adapter from getAdapter, no scroll listener, and a fixed empty-list message. Clicks reach
 * callers only after setListener hands a RecentMingsListener to the adapter.
 */
package com.dradalix.connect.ui.home.hometaptomingo.recentmings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.util.MemberItemDecoration
import com.dradalix.connect.util.OverlapDecoration

class RecentMingsRecyclerView(inflater: LayoutInflater, parent: ViewGroup) :
    BaseRecyclerView<UserProfiles>(inflater, parent) {

    private val adapter = RecentMingsAdapter()
    private val layoutManager =
        LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, /*reverseLayout =*/ false
        )

    init {
        recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_down
            )
            it.addItemDecoration(MemberItemDecoration())
            // The overlap amount is the mdp_52 dimension in pixels, truncated to an Int.
            it.addItemDecoration(OverlapDecoration(context.resources.getDimension(R.dimen.mdp_52).toInt()))

        }
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<UserProfiles, out BaseViewHolder<UserProfiles>> {
        return adapter
    }

    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        // Returning null supplies no scroll listener to the base class.
        return null
    }

    override fun getDataNotFoundMessage(): String {
        return "No mings found"
    }

    fun setListener(listener: RecentMingsListener) {
        adapter.listener = listener
    }
}
