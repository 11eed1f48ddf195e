/*
 * Callback that a recently used row uses to report the tapped suggestion.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused

import com.dradalix.connect.data.model.response.UserSuggestionResponse

interface RecentlyUsedListener {
    fun onItemClick(item: UserSuggestionResponse.UserSuggestion)
}
