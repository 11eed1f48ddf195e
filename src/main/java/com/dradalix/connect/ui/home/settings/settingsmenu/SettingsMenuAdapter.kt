/*
 * Binds settings menu entries to rows that each show an icon and a name, and forwards taps on the
 * name to a SettingMenuListener. The owning list passes the listener in through setListener, and
 * each row holder reads it only when a tap happens.
 */
package com.dradalix.connect.ui.home.settings.settingsmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.loadDrawable
import kotlinx.android.synthetic.main.row_setting_menu.view.*

class SettingsMenuAdapter : BaseRecyclerViewAdapter<SampleData.SampleDataItem, SettingsMenuAdapter.MyViewHolder>() {

    // Must be set before any row is tapped; a tap with no listener set throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: SettingMenuListener

    fun setListener(listener: SettingMenuListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inflater.inflate(R.layout.row_setting_menu, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<SampleData.SampleDataItem>(view) {
        override fun bind(item: SampleData.SampleDataItem) {

            itemView.ivSettingIcon.loadDrawable(item.image, false)
            itemView.txtSettingMenu.text = item.name

            // Each bind sets a new click handler, so a recycled holder reports the item it is
            // currently showing.
            itemView.txtSettingMenu.setSafeOnClickListener {
                listener.onMenuClick(item, itemView.txtSettingMenu)
            }
        }
    }

}
