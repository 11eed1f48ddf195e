/*
 * Binds recently used suggestions to rows that show the value and a radio button set from the
 * item's selected flag, and passes taps on the text to a RecentlyUsedListener supplied by the
 * owner.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.util.setSafeOnClickListener

class RecentlyUsedAdapter() :
    BaseRecyclerViewAdapter<UserSuggestionResponse.UserSuggestion, RecentlyUsedAdapter.MyViewHolder>() {

    /**
     * Must be set before any row text is tapped, or reading it throws.
     */
    private lateinit var listener: RecentlyUsedListener

    fun setListener(listener: RecentlyUsedListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        return MyViewHolder(inflater.inflate(R.layout.row_recently_used, parent, false))
    }

    inner class MyViewHolder(itemView: View) :
        BaseViewHolder<UserSuggestionResponse.UserSuggestion>(itemView) {

        override fun bind(item: UserSuggestionResponse.UserSuggestion) {
            itemView.findViewById<AppCompatTextView>(R.id.txtRecentlyUsed).text = item.value
            itemView.findViewById<AppCompatRadioButton>(R.id.rbRadio).isChecked = item.isSelected
            // Only the text has the click handler, not the radio button; it is set again on each
            // bind, so a recycled row reports its current item.
            itemView.findViewById<AppCompatTextView>(R.id.txtRecentlyUsed).setSafeOnClickListener {
                listener.onItemClick(item)
            }
        }

    }

}
