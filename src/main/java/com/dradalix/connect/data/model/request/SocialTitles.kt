/*
 * Groups social connections under one title, forming one list section.
 */
package com.dradalix.connect.data.model.request

import com.alphastack.superadapter.model.RecyclerViewItem

data class SocialTitles(
    var title: String? = null,
    var socialConnection: List<SocialConnection>? = null
) : RecyclerViewItem {
    /**
     * A null title turns into the text "null", so untitled sections share one key.
     */
    override fun getItemId(): String {
        return title.toString()
    }
}
