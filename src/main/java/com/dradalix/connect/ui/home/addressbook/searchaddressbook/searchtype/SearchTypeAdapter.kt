/*
 * Shows each SampleData as one button in a row of search types, styled by its isSelected flag, and
 * passes button taps on to a SearchTypeListener. The listener must be set through setListener
 * before any tap, since the click handler set up in bind reads it. The adapter never changes
 * selection itself, so a host has to update the items and rebind them to move the highlight.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.searchtype

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.row_search_type.view.*

class SearchTypeAdapter : BaseRecyclerViewAdapter<SampleData, SearchTypeAdapter.MyViewHolder>() {
    // Late-initialised, so a tap before setListener throws UninitializedPropertyAccessException
    // when the click lambda reads this field.
    private lateinit var listener: SearchTypeListener

    fun setListener(listener: SearchTypeListener) {
        this.listener = listener
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params resolve against it.
        return MyViewHolder(inflater.inflate(R.layout.row_search_type, parent, false))
    }

    inner class MyViewHolder(view: View) :
        BaseViewHolder<SampleData>(view) {

        override fun bind(item: SampleData) {
            itemView.buttonSearchType.text = item.name
            // Both branches set every styling property, so a recycled holder that last showed the
            // other state is fully restyled.
            if (item.isSelected) {
                itemView.buttonSearchType.translationZ =
                    itemView.context.resources.getDimension(R.dimen._0dp)
                itemView.buttonSearchType.elevation =
                    itemView.context.resources.getDimension(R.dimen._0dp)
                itemView.buttonSearchType.setBackgroundResource(R.drawable.bg_button_pink)
                itemView.buttonSearchType.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.colorPink)
                itemView.buttonSearchType.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.colorWhite)
                )
            } else {
                // Unselected items look raised: translationZ comes from _6dp on API 26 and above
                // and from _4dp below it, and elevation is _5dp either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    itemView.buttonSearchType.translationZ =
                        itemView.context.resources.getDimension(R.dimen._6dp)
                } else {
                    itemView.buttonSearchType.translationZ =
                        itemView.context.resources.getDimension(R.dimen._4dp)
                }
                itemView.buttonSearchType.elevation =
                    itemView.context.resources.getDimension(R.dimen._5dp)
                itemView.buttonSearchType.setBackgroundResource(R.drawable.bg_button_pink)
                itemView.buttonSearchType.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.colorWhite)
                itemView.buttonSearchType.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.colorTextPrimary)
                )
            }
            // The handler is set again on each bind, so it captures the current item rather than
            // the item the recycled holder showed before.
            itemView.buttonSearchType.setSafeOnClickListener {
                listener.onSearchTypeClick(item)
            }
        }


    }
}
