/*
 * Binds each SocialConnection to a row_link_details view, showing its icon and social_type and
 * styling the row by isSelected. A tap anywhere on mainLayout reports the item through
 * onLinkDetailsClick. LinkDetailsRecyclerView creates this adapter and supplies the listener.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.util.loadDrawable
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.row_link_details.view.*

class LinkDetailsAdapter : BaseRecyclerViewAdapter<SocialConnection, LinkDetailsAdapter.MyViewHolder>() {
    // The listener is used only in the click lambda, so setListener must run before any row is
    // tapped.
    private lateinit var listener: LinkDetailsListener
    fun setListener(listener: LinkDetailsListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(inflater.inflate(R.layout.row_link_details, parent, false))
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<SocialConnection>(view) {
        override fun bind(item: SocialConnection) {
            itemView.ivSocialIcon.loadDrawable(item.image, false)
            itemView.txtSocialMedia.text = item.social_type
            // Both branches set the radio button, the icon alpha and the text colour, so a
            // recycled row never keeps another item's look. Unselected rows are dimmed to half
            // opacity.
            if (item.isSelected) {
                itemView.rbSelected.isChecked = true
                itemView.ivSocialIcon.alpha = 1.0f
                itemView.txtSocialMedia.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
            } else {
                itemView.rbSelected.isChecked = false
                itemView.ivSocialIcon.alpha = 0.5f
                itemView.txtSocialMedia.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlackOp55))
            }
            itemView.mainLayout.setSafeOnClickListener {
                listener.onLinkDetailsClick(item)
            }
        }
    }
}
