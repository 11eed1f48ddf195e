/*
 * Binds each SampleData row of a selection list to a title, subtitle and switch, and reports taps
 * on either the title or the switch to a SelectionListener.
 */
package com.dradalix.connect.ui.home.settings.selectionrv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.row_features_selection.view.*

class SelectionAdapter : BaseRecyclerViewAdapter<SampleData, SelectionAdapter.MyViewHolder>() {

    // Must be assigned before any row is tapped, because both click handlers read it and an unset
    // lateinit property throws.
    lateinit var listener: SelectionListener

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inflater.inflate(R.layout.row_features_selection, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<SampleData>(view) {
        override fun bind(item: SampleData) = with(itemView) {
            txtTitle.text = item.name
            txtSubTitle.text = item.subTitle

            rbSwitch.isSelected = item.isSelected

            // The switch mirrors item.isSelected, while the two texts show the inverse of
            // item.isDisabled, so a disabled item renders unselected text.
            if (item.isDisabled) {
                txtTitle.isSelected = false
                txtSubTitle.isSelected = false
            } else {
                txtTitle.isSelected = true
                txtSubTitle.isSelected = true

            }

            // Both handlers pass the same item, so the listener cannot tell which view was
            // touched.
            txtTitle.setSafeOnClickListener {
                listener.onItemClick(item)
            }
            rbSwitch.setSafeOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
