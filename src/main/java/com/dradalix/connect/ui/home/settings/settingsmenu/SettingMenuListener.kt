/*
 * Callback through which a settings menu row reports a tap, passing the tapped item and its text
 * view.
 */
package com.dradalix.connect.ui.home.settings.settingsmenu

import androidx.appcompat.widget.AppCompatTextView

import com.dradalix.connect.data.SampleData

interface SettingMenuListener {

    fun onMenuClick(item: SampleData.SampleDataItem, txtSettingMenu: AppCompatTextView)

}
