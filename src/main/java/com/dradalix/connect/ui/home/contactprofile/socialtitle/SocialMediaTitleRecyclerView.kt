/*
 * Wraps a vertical RecyclerView of SocialTitles groups, driven by a SocialMediaTitleAdapter that
 * it creates and hands to the base class through getAdapter. Items animate in with a fall-down
 * layout animation and are spaced by MemberItemDecoration. setListener only forwards the listener
 * to the adapter, so it must be called before rows with links are bound.
 */
package com.dradalix.connect.ui.home.contactprofile.socialtitle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alphastack.superadapter.BaseRecyclerView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.request.SocialTitles
import com.dradalix.connect.ui.home.contactprofile.SocialMediaListener
import com.dradalix.connect.util.MemberItemDecoration

public class SocialMediaTitleRecyclerView(
  inflater: LayoutInflater,
  parent: ViewGroup,
) : BaseRecyclerView<SocialTitles>(inflater, parent) {
  /**
   * Vertical and not reversed, so groups are laid out top to bottom in list order.
   */
  private val layoutManager: LinearLayoutManager =
      LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

  private val adapter: SocialMediaTitleAdapter

  init {
      adapter = SocialMediaTitleAdapter()
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = adapter
      recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
      recyclerView.addItemDecoration(MemberItemDecoration())
  }

  public override fun getAdapter(): BaseRecyclerViewAdapter<SocialTitles,
      out BaseViewHolder<SocialTitles>> = adapter

  public fun setListener(listener: SocialMediaListener): Unit {
    adapter.setListener(listener)
  }

  public override fun getDataNotFoundMessage(): String = "No social links found"

  public override fun getScrollListener(): BaseRecyclerViewScrollListener? = null
}
