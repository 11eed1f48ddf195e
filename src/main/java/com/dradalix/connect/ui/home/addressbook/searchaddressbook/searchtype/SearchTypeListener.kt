/*
 * Callback that receives the SampleData whose search-type button was tapped.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.searchtype

import com.dradalix.connect.data.SampleData

interface SearchTypeListener {
    fun onSearchTypeClick(item: SampleData)
}
