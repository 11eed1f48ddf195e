/*
 * Declares the callbacks the address book rows use for taps on an entry and on its bookmark.
 */
package com.dradalix.connect.ui.home.addressbook

import com.dradalix.connect.data.model.response.UserProfiles

interface AddressBookListener {
    fun onAddressBookClick(item: UserProfiles)
    fun onBookmarkClick(item: UserProfiles)
}
