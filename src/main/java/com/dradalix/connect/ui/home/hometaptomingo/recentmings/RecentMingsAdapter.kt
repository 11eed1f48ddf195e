/*
 * Binds each UserProfiles item into a row_recent_mings row: name, location text, account-type
 * label, bookmark state, a circular profile picture and a rounded background image. getViewHolder
 * inflates a row and MyViewHolder.bind fills it from one item. Taps on the background or bookmark
 * are not handled here; they are passed to the RecentMingsListener in listener, which must be
 * assigned before any row is tapped.
 */
package com.dradalix.connect.ui.home.hometaptomingo.recentmings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.util.ContactsRetriever
import com.dradalix.connect.util.getCityAndCountry
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener

class RecentMingsAdapter : BaseRecyclerViewAdapter<UserProfiles, RecentMingsAdapter.MyViewHolder>() {

    /**
     * Each bind looks up its views with findViewById and sets every field in both branches of each
     * choice, so a reused row never keeps values from the item it showed before.
     */
    inner class MyViewHolder(view: View) : BaseViewHolder<UserProfiles>(view) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: UserProfiles) {

            val resource = itemView.context.resources

            // Profile Information.
            itemView.findViewById<AppCompatTextView>(R.id.txtUserName).text = item.user_name

            // Location Information.
            val selectedLocation = item.social_links.firstOrNull { socialLink -> socialLink.social_type == "Location" }

            // The first social link typed exactly "Location" wins, and its raw value is parsed and
            // reduced to city and country. A link with a null value passes null to
            // getCityAndCountry. Without such a link, the profile's city field is shown as is.
            if (selectedLocation != null)
            {
                itemView.findViewById<AppCompatTextView>(R.id.txtUserLocation).text = getCityAndCountry(
                    selectedLocation.value?.let { ContactsRetriever.locationStringToJson(it) }
                )
            }
            else
            {
                itemView.findViewById<AppCompatTextView>(R.id.txtUserLocation).text = item.city
            }

            // Only account_type 1 gets the private label; 0, 2 or any other value shows the
            // business label.
            itemView.findViewById<MaterialButton>(R.id.txtAccountType).text =
                if(item.account_type==1)
                    resource.getString(R.string.label_private)
                else resource.getString(R.string.label_business)

            // Selected only when is_favourite is exactly 1; any other value clears it.
            itemView.findViewById<AppCompatImageView>(R.id.ivBookmark).isSelected = item.is_favourite == 1

            // Profile Image.
            itemView.findViewById<AppCompatImageView>(R.id.ivUserprofile).loadCircle(item.profile_image)

            // Background Image.
            val horizontalImage = item.horizontal_image
            // With no horizontal image, nothing is loaded and the view is cleared.
            if (horizontalImage != null)
            {
                // The corner radius is the _18dp dimension in pixels, truncated to an Int.
                itemView.findViewById<AppCompatImageView>(R.id.ivBackground).loadRounded(
                    horizontalImage,
                    resource.getDimension(R.dimen._18dp).toInt()
                )
            }
            else
            {
                itemView.findViewById<AppCompatImageView>(R.id.ivBackground).setImageDrawable(null)
            }

            // Listeners are replaced on every bind so a click reports the item now shown, not one
            // from an earlier bind.
            itemView.findViewById<AppCompatImageView>(R.id.ivBackground).setSafeOnClickListener {
                listener.onRecentMingsClick(item)
            }

            itemView.findViewById<AppCompatImageView>(R.id.ivBookmark).setOnClickListener {
                listener.onBookmarkClick(item)
            }
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        val view = inflater.inflate(R.layout.row_recent_mings, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Set through RecentMingsRecyclerView.setListener; reading this lateinit in a click handler
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: RecentMingsListener

    private val imgs: IntArray = intArrayOf(
        R.drawable.ic_gradient_1,
        R.drawable.ic_gradient_4,
        R.drawable.ic_gradient_3,
        R.drawable.ic_gradient_4,
    )
}
