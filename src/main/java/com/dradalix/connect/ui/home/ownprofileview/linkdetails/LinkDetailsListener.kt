/*
 * Callbacks for link rows, one for tapping a row and one for removing a connection.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails

import com.dradalix.connect.data.model.request.SocialConnection

interface LinkDetailsListener {
    fun onLinkDetailsClick(item: SocialConnection)
    fun onRemoveLinkClick(item: SocialConnection)
}
