/*
 * Builds a vertical list of recently used suggestions on top of BaseRecyclerView. It owns one
 * RecentlyUsedAdapter, which it both gives to the inner RecyclerView and returns from getAdapter.
 * setListener passes click handling through to that adapter.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused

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
import com.dradalix.connect.data.model.response.UserSuggestionResponse

class RecentlyUsedRecyclerView(
    inflater: LayoutInflater, parent: ViewGroup
) : BaseRecyclerView<UserSuggestionResponse.UserSuggestion>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    private val adapter = RecentlyUsedAdapter()

    override fun getAdapter(): BaseRecyclerViewAdapter<UserSuggestionResponse.UserSuggestion, out BaseViewHolder<UserSuggestionResponse.UserSuggestion>> {
        return adapter
    }

    fun setListener(listener: RecentlyUsedListener) {
        adapter.setListener(listener)
    }

    /**
     * Runs after the two properties above are set, because Kotlin initializes members in the order
     * they are declared; placing this block above them would read them before they are assigned.
     */
    init {
        recyclerView.apply {
            this.layoutManager = this@RecentlyUsedRecyclerView.layoutManager
            adapter = this@RecentlyUsedRecyclerView.adapter
            // Rows animate in with the fall-down layout animation when the list is laid out.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@RecentlyUsedRecyclerView.context,
                R.anim.layout_animation_fall_down
            )
        }
    }

    override fun getDataNotFoundMessage(): String {
        return ""
    }

    override fun getScrollListener(): BaseRecyclerViewScrollListener? {
        return null
    }
}
