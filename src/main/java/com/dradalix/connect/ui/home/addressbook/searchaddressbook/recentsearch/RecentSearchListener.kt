/*
 * Callbacks for the recent-search rows: one for tapping an entry, one for its remove icon.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.recentsearch

import com.dradalix.connect.data.model.response.RecentSearchResponse

interface RecentSearchListener {
    fun onRecentSearchClick(item: RecentSearchResponse.SearchHistory)
    fun onRemoveRecentSearchClick(item: RecentSearchResponse.SearchHistory)
}
