/*
 * Checks that picking a contact-type chip on the address-book search screen narrows the results
 * already shown rather than starting over. A search for "bio" gives two results, and the "Private"
 * chip then cuts them to one contact.
 */
package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search's rule: a filter chip narrows the current search to its kind of contact. */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressBookRulesTest {

    @Test
    public void chipNarrowsTheSearch() throws Exception {
        Activity home = BookSteps.openSearch();
        BookSteps.search(home, "bio");
        // The count label reads "<n> results" even for one result, so the assertions compare the
        // exact string.
        assertEquals("2 results", text(home, SearchAddressBookFragment.class, R.id.txtResultsFound));

        // The chip is picked by its label among the buttonSearchType views inside the chip
        // container, and the query typed before is left as it is.
        AppDriver.click(BookSteps.find(AppDriver.view(home, SearchAddressBookFragment.class, R.id.containerSearchType),
                R.id.buttonSearchType, "Private"));

        // One of the two "bio" matches is of the private kind, so the count drops to one and the
        // list holds only that contact.
        assertEquals("1 results", text(home, SearchAddressBookFragment.class, R.id.txtResultsFound));
        assertEquals(List.of("Bea Berger"), BookSteps.names(home, SearchAddressBookFragment.class));
    }
}
