/*
 * Binds SocialConnection items into row_social_media rows. Each row shows social_type as its label
 * and gets an icon chosen by that same string. A tap anywhere on the row is passed to the
 * listener. The listener is lateinit, so it has to be assigned before a row is tapped;
 * SocialMediaRecyclerView.setListener does this. The icon lookup is the part most likely to need
 * changes when a new social type is added.
 */
package com.dradalix.connect.ui.home.contactprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.util.loadDrawable
import com.dradalix.connect.util.setSafeOnClickListener

class SocialMediaAdapter : BaseRecyclerViewAdapter<SocialConnection, SocialMediaAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : BaseViewHolder<SocialConnection>(view) {
        override fun bind(item: SocialConnection) {
            val res = itemView.context.resources
            itemView.findViewById<AppCompatTextView>(R.id.txtSocialMedia).text = item.social_type
            val ivSocialIcon = itemView.findViewById<AppCompatImageView>(R.id.ivSocialIcon)
            // Matching is exact and case-sensitive, so "Facebook" gets an icon but "facebook" does
            // not. A type not listed here, for example "GitHub", leaves the icon view unchanged,
            // and no default image is set.
            when (item.social_type) {
                "PayPal" -> ivSocialIcon.loadDrawable(R.drawable.ic_paypal, false)
                "TikTok" -> ivSocialIcon.loadDrawable(R.drawable.ic_tiktok, false)
                "Twitch" -> ivSocialIcon.loadDrawable(R.drawable.ic_twitter, false)
                "Company" -> ivSocialIcon.loadDrawable(R.drawable.ic_company, false)
                "Website" -> ivSocialIcon.loadDrawable(R.drawable.ic_basic_website, false)
                "Email" -> ivSocialIcon.loadDrawable(R.drawable.ic_basic_email, false)
                "Phone" -> ivSocialIcon.loadDrawable(R.drawable.ic_basic_phonr, false)
                "Venmo" -> ivSocialIcon.loadDrawable(R.drawable.ic_venmo, false)
                "Snapchat" -> ivSocialIcon.loadDrawable(R.drawable.ic_snapchat, false)
                "Facebook" -> ivSocialIcon.loadDrawable(R.drawable.ic_facebook, false)
                "Youtube" -> ivSocialIcon.loadDrawable(R.drawable.ic_youtube, false)
                "Twitter" -> ivSocialIcon.loadDrawable(R.drawable.ic_twitter, false)
                "LinkedIn" -> ivSocialIcon.loadDrawable(R.drawable.ic_sm_linkedin, false)
                "Location" -> ivSocialIcon.loadDrawable(R.drawable.ic_location, false)
                "Pinterest" -> ivSocialIcon.loadDrawable(R.drawable.ic_pinterest, false)
                "Instagram" -> ivSocialIcon.loadDrawable(R.drawable.ic_sm_instagram, false)
            }
            // The listener is read when the row is tapped, not when it is bound, so it may be
            // assigned after binding. It must still be set before the first tap.
            itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setSafeOnClickListener {
                this@SocialMediaAdapter.listener.onSocialMediaClick(item)
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view to the parent itself.
     */
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            MyViewHolder(inflater.inflate(R.layout.row_social_media, parent, false))

    /**
     * Assigned through SocialMediaRecyclerView.setListener.
     */
    lateinit var listener: SocialMediaListener
}
