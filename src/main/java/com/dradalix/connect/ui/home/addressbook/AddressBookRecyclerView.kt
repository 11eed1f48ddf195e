/*
 * Shows UserProfiles as a vertical list on top of BaseRecyclerView. It wires together an
 * AddressBookAdapter, a linear layout manager, a fall-down layout animation, three item
 * decorations, a scroll listener and a fast scroller with a first-letter popup. Callers set the
 * row click listener through setListener and the load-more callback through onLoadMore. Both are
 * forwarded to the adapter and the scroll listener.
 */
package com.dradalix.connect.ui.home.addressbook

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.scrolllistener.LinearLayoutScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.util.MemberItemDecoration
import com.dradalix.connect.util.MemberItemDecorationTop
import com.dradalix.connect.util.OverlapDecoration
import me.zhanghai.android.fastscroll.FastScrollerBuilder

class AddressBookRecyclerView(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseRecyclerView<UserProfiles>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = AddressBookAdapter()
    /**
     * Kotlin initializes properties in declaration order, so layoutManager and adapter must be
     * declared above this line; the scroll listener takes both.
     */
    private val scrollListener = LinearLayoutScrollListener(layoutManager, adapter)

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // The overlap is mdp_58 converted to pixels and truncated to Int. Decorations apply in the
        // order they are added.
        recyclerView.addItemDecoration(OverlapDecoration((context.resources.getDimension(R.dimen.mdp_58)).toInt()))
        recyclerView.addItemDecoration(MemberItemDecoration())
        recyclerView.addItemDecoration(MemberItemDecorationTop())
        recyclerView.addOnScrollListener(scrollListener)

        // Padding values are raw pixels. The popup shows the first character of user_name, or
        // nothing when the name is empty.
        FastScrollerBuilder(recyclerView)
            .setPadding(10, 0, 0, 80)
            .setPopupTextProvider { position ->
                adapter.items[position].user_name.take(1)
            }
            .useMd2Style()
            .build()

    }

    /**
     * The text is a fixed literal, not a string resource, so it is not localized.
     */
    override fun getDataNotFoundMessage(): String {
        return "No mings found"
    }

    /**
     * This returns the same instance installed on recyclerView in init, which the fast scroller
     * popup also reads.
     */
    override fun getAdapter(): BaseRecyclerViewAdapter<UserProfiles, out BaseViewHolder<UserProfiles>> {
        return adapter
    }

    override fun getScrollListener(): BaseRecyclerViewScrollListener {
        return scrollListener
    }

    fun setListener(listener: AddressBookListener) {
        adapter.setListener(listener)
    }

    /**
     * The callback is registered on the scroll listener already added to recyclerView, so it
     * reacts to this list's scrolling.
     */
    fun onLoadMore(listener: BaseRecyclerViewScrollListener.Listener) {
        scrollListener.onLoadMore(listener)
    }
}
