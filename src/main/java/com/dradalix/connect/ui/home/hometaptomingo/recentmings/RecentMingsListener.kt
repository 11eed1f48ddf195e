/*
 * Callbacks the adapter fires when a row's background or bookmark is tapped.
 */
package com.dradalix.connect.ui.home.hometaptomingo.recentmings

import com.dradalix.connect.data.model.response.UserProfiles

interface RecentMingsListener {

    fun onRecentMingsClick(item : UserProfiles)
    fun onBookmarkClick(item: UserProfiles)
}
