/*
 * Callback for a tapped social link row in SocialMediaAdapter.
 */
package com.dradalix.connect.ui.home.contactprofile

import com.dradalix.connect.data.model.request.SocialConnection

interface SocialMediaListener {
    fun onSocialMediaClick(item: SocialConnection)
}
