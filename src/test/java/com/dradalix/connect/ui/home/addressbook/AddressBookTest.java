/*
 * Meets two contacts, Bea as private ("1") and Carl as business ("2"), then opens the address book
 * and checks the list and its total label. It bookmarks Carl, reports the device online, and opens
 * the filter sheet to read its counts. Choosing favourites must narrow the list to Carl, whose
 * bookmark stays marked.
 */
package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.row;
import static com.dradalix.connect.ui.home.addressbook.BookSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.ui.home.addressbook.filter.FilterBottomSheet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address book lists the people the user met; a bookmark shows under the favourites filter. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Test
    public void bookmarkedContactShowsUnderFavourites() throws Exception {
        User owner = Met.user("Olga", "Owner");
        User bea = Met.person("Bea", "Berger", "1");
        User carl = Met.person("Carl", "Christen", "2");
        // Each meet signs the contact in to read their profile and signs the owner back in
        // afterwards, so the book opens as the owner.
        Met.meet(owner, bea);
        Met.meet(owner, carl);

        Activity home = BookSteps.openAddressBook();
        assertEquals(List.of("Bea Berger", "Carl Christen"), BookSteps.names(home, AddressBookFragment.class));
        assertEquals("Contacts: 2 (All)", text(home, AddressBookFragment.class, R.id.txtTotalContacts));

        // row scrolls the name into view and climbs from its label to the ancestor holding
        // ivBookmark, so this click hits Carl's own bookmark and not another row's.
        AppDriver.click(row(home, AddressBookFragment.class, "Carl Christen").findViewById(R.id.ivBookmark));
        // Robolectric does not report the network when callbacks register, so Wi-Fi is pushed to
        // them here before filtering.
        BookSteps.network(true);
        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.ivFilter));
        // The sheet counts the whole book: 2 contacts in all, of which 1 is bookmarked.
        assertEquals("2", text(home, FilterBottomSheet.class, R.id.txtAllCount));
        assertEquals("1", text(home, FilterBottomSheet.class, R.id.txtFavoritesCount));
        AppDriver.click(AppDriver.view(home, FilterBottomSheet.class, R.id.txtFavorites));

        assertEquals(List.of("Carl Christen"), BookSteps.names(home, AddressBookFragment.class));
        assertEquals("Contacts: 1 (Favourites)", text(home, AddressBookFragment.class, R.id.txtTotalContacts));
        // After refiltering, the row rebuilt for Carl still shows the bookmark as selected.
        assertTrue(row(home, AddressBookFragment.class, "Carl Christen").findViewById(R.id.ivBookmark).isSelected());
    }
}
