/*
 * Callback through which selection rows report the tapped item.
 */
package com.dradalix.connect.ui.home.settings.selectionrv

import com.dradalix.connect.data.SampleData

interface SelectionListener {
    fun onItemClick(item: SampleData)
}
