/*
 * Binds each UserProfiles entry to a row_address_book row, filling the name, location, account
 * type label, bookmark state and two images. Taps on the background image and the bookmark icon go
 * to an AddressBookListener. That listener is lateinit, so setListener must be called before any
 * row is tapped, or reading it throws. Rows are recycled, so bind also clears the background image
 * when the item has none.
 */
package com.dradalix.connect.ui.home.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.util.ContactsRetriever
import com.dradalix.connect.util.getCityAndCountry
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener

class AddressBookAdapter : BaseRecyclerViewAdapter<UserProfiles, AddressBookAdapter.MyViewHolder>() {

    private lateinit var listener: AddressBookListener
    private val imgs = intArrayOf(
        R.drawable.ic_gradient_1,
        R.drawable.ic_gradient_4,
        R.drawable.ic_gradient_3,
        R.drawable.ic_gradient_4
    )

    fun setListener(listener: AddressBookListener) {
        this.listener = listener
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the row itself.
     */
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(inflater.inflate(R.layout.row_address_book, parent, false))
    }

    /**
     * It is an inner class so bind can read the adapter's listener field.
     */
    inner class MyViewHolder(view: View) : BaseViewHolder<UserProfiles>(view) {
        override fun bind(item: UserProfiles) {
            val resources = itemView.context.resources
            itemView.findViewById<AppCompatTextView>(R.id.txtUserName).text = item.user_name
            // The first social link whose social_type is exactly "Location" wins, and its value is
            // parsed by ContactsRetriever.locationStringToJson. A null value passes null to
            // getCityAndCountry. With no such link, the row falls back to item.city.
            val social = item.social_links.find { it.social_type == "Location" }
            if (social != null) {
                val json = social.value?.let { ContactsRetriever.locationStringToJson(it) }
                itemView.findViewById<AppCompatTextView>(R.id.txtUserLocation).text = json.getCityAndCountry()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txtUserLocation).text = item.city
            }
            // Only account_type 1 shows the private label; every other value
            // shows business.
            itemView.findViewById<AppCompatTextView>(R.id.txtAccountType).text = if(item.account_type == 1){
                resources.getString(R.string.label_private)
            }else{
                resources.getString(R.string.label_business)
            }

            // The bookmark shows selected only when is_favourite is 1. Any other value, 0
            // included, shows it unselected.
            itemView.findViewById<AppCompatImageView>(R.id.ivBookmark).isSelected = item.is_favourite == 1

            itemView.findViewById<AppCompatImageView>(R.id.ivUserprofile).loadCircle(item.profile_image)
            // The corner radius is R.dimen._18dp in pixels, truncated by toInt: 18.6 becomes 18.
            item.horizontal_image?.let {
                itemView.findViewById<AppCompatImageView>(R.id.ivBackground)
                    .loadRounded(it, resources.getDimension(R.dimen._18dp).toInt())
            }
            // Clearing the drawable stops a recycled row from keeping the previous item's
            // background.
            if (item.horizontal_image == null) {
                itemView.findViewById<AppCompatImageView>(R.id.ivBackground).setImageDrawable(null)
            }

            // Both click handlers are set again on every bind, so they capture this item rather
            // than the one the view last showed.
            itemView.findViewById<AppCompatImageView>(R.id.ivBackground).setSafeOnClickListener {
                listener.onAddressBookClick(item)
            }
            itemView.findViewById<AppCompatImageView>(R.id.ivBookmark).setOnClickListener {
                listener.onBookmarkClick(item)
            }
        }

    }
}
