/*
 * Binds each SocialTitles item to a row that holds a title and a container with its own nested
 * SocialMediaRecyclerView of that item's social connections. setListener must be called before any
 * row is bound with connections, because the lateinit listener is handed to the nested list on
 * every such bind. Rows without connections hide their title and show no links.
 */
package com.dradalix.connect.ui.home.contactprofile.socialtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.request.SocialTitles
import com.dradalix.connect.ui.home.contactprofile.SocialMediaListener
import com.dradalix.connect.ui.home.contactprofile.SocialMediaRecyclerView

public class SocialMediaTitleAdapter() : BaseRecyclerViewAdapter<SocialTitles,
    SocialMediaTitleAdapter.MyViewHolder>() {
  private lateinit var listener: SocialMediaListener

  public fun setListener(listener: SocialMediaListener): Unit {
    this.listener = listener
  }

  public override fun getViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int,
  ): MyViewHolder {
    val itemView: View = inflater.inflate(R.layout.row_social_media_title, parent, false)
    return MyViewHolder(itemView)
  }

  public inner class MyViewHolder(view: View) : BaseViewHolder<SocialTitles>(view) {
    private val rvSocialMedia: SocialMediaRecyclerView

    /**
     * Each holder builds its nested list once and reuses it for every item it is later bound to.
     */
    init {
        rvSocialMedia = SocialMediaRecyclerView(LayoutInflater.from(itemView.context), itemView.findViewById<FrameLayout>(R.id.containerSocialLinks))
    }

    public override fun bind(item: SocialTitles): Unit {
      if(item.socialConnection.isNullOrEmpty().not()) {
        itemView.findViewById<AppCompatTextView>(R.id.txtTitle).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.txtTitle).visibility=View.VISIBLE
        // The nested list's root is detached before it is added again. A recycled row already
        // holds it, and a view cannot be added while it still has a parent.
        itemView.findViewById<FrameLayout>(R.id.containerSocialLinks).removeAllViews()
        itemView.findViewById<FrameLayout>(R.id.containerSocialLinks).addView(rvSocialMedia.getRootView())
        rvSocialMedia.setListener(listener)
        // The non-null assertion holds because this branch runs only when the list is neither null
        // nor empty.
        rvSocialMedia.replaceItems(item.socialConnection!!)
      }else{
        // The title is hidden and the container is cleared of any earlier links.
        itemView.findViewById<AppCompatTextView>(R.id.txtTitle).visibility=View.GONE
        itemView.findViewById<FrameLayout>(R.id.containerSocialLinks).removeAllViews()
      }
    }
  }
}
