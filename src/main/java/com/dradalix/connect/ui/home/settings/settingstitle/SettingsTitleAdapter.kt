/*
 * Shows settings groups, each as a title row that holds its own nested SettingsMenuRecyclerView of
 * menu entries. Every holder builds its inner list once. On each bind it sets the title, attaches
 * the inner list's root view to the row container, fills it with the group's entries and passes it
 * the listener. Taps from any nested entry reach the single listener held here.
 */
package com.dradalix.connect.ui.home.settings.settingstitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.ui.home.settings.settingsmenu.SettingMenuListener
import com.dradalix.connect.ui.home.settings.settingsmenu.SettingsMenuRecyclerView
import kotlinx.android.synthetic.main.row_settings_title.view.*

class SettingsTitleAdapter : BaseRecyclerViewAdapter<SampleData, SettingsTitleAdapter.MyViewHolder>() {

    // Read during bind, so it must be set before the first row is bound or binding throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: SettingMenuListener

    fun setListener(listener: SettingMenuListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inflater.inflate(R.layout.row_settings_title, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<SampleData>(view) {

        /**
         * Created once per holder and reused across rebinds rather than rebuilt for every group.
         */
        private var rvSettingsMenu: SettingsMenuRecyclerView

        init {
            val inflater = LayoutInflater.from(itemView.context)
            rvSettingsMenu = SettingsMenuRecyclerView(inflater, itemView.containerSettingMenu)
        }

        override fun bind(item: SampleData) {
            itemView.txtSettingsTitle.text = item.name
            // Clearing the container first keeps the inner list's root view from being added twice
            // when a recycled holder is bound again.
            itemView.containerSettingMenu.removeAllViews()
            itemView.containerSettingMenu.addView(rvSettingsMenu.rootView)
            // A group whose sampleList is null throws NullPointerException here.
            rvSettingsMenu.replaceItems(item.sampleList!!)
            rvSettingsMenu.setListener(listener)
        }
    }

}
