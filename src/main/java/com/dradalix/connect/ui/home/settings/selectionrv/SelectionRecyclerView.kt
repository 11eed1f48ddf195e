/*
 * Builds a vertical list of SampleData selection rows on top of BaseRecyclerView. On construction
 * it attaches its own SelectionAdapter, a linear layout manager and a fall-down layout animation.
 * Callers hand a SelectionListener to setListener, which forwards it to the adapter.
 */
package com.dradalix.connect.ui.home.settings.selectionrv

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
import com.dradalix.connect.data.SampleData

class SelectionRecyclerView(inflater: LayoutInflater, parent: ViewGroup) :
    BaseRecyclerView<SampleData>(inflater, parent) {

    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val adapter = SelectionAdapter()

    init {
        //layout manager
        recyclerView.layoutManager = layoutManager

        //adapter
        recyclerView.adapter = adapter

        //animation
        recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    override fun getAdapter(): BaseRecyclerViewAdapter<SampleData, out BaseViewHolder<SampleData>> = adapter

    /**
     * No scroll listener is supplied, so nothing reacts to scrolling.
     */
    override fun getScrollListener(): BaseRecyclerViewScrollListener? = null

    override fun getDataNotFoundMessage(): String = ""

    /**
     * Call this before rows can be tapped, since the adapter's listener is lateinit and has no
     * default.
     */
    fun setListener(listener: SelectionListener) {
        adapter.listener = listener
    }


}
