/*
 * Runs two address-book searches, one that matches and one that does not, then leaves search and
 * reopens it. It checks that both queries are listed as recent searches, newest first, and that a
 * row's remove icon drops only that query. Views are read through the fragment that owns them,
 * SearchAddressBookFragment for results and AddressBookFragment for the search field.
 */
package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the address book; the searches are kept as recent searches and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressBookTest {

    @Test
    public void searchesShowResultsAndStayAsRecentSearches() throws Exception {
        Activity home = BookSteps.openSearch();

        BookSteps.search(home, "Berger");
        assertEquals("1 results", text(home, SearchAddressBookFragment.class, R.id.txtResultsFound));
        assertEquals(List.of("Bea Berger"), BookSteps.names(home, SearchAddressBookFragment.class));
        // A query with no match shows zero in the count and quotes the query in the no-data text.
        BookSteps.search(home, "zzz");
        assertEquals("0 results", text(home, SearchAddressBookFragment.class, R.id.txtResultsFound));
        assertEquals("No results for \"zzz\"", text(home, SearchAddressBookFragment.class, R.id.txtNoData));

        // Cancel leaves the results, and tapping the address book's search field opens the
        // recent-search list.
        AppDriver.click(AppDriver.view(home, SearchAddressBookFragment.class, R.id.txtCancel));
        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.edtSearch));
        // Newest first: "zzz" was searched after "Berger".
        assertEquals(List.of("zzz", "Berger"), BookSteps.recentSearches(home));
        View zzz = BookSteps.find(home.getWindow().getDecorView(), R.id.txtRecentSearch, "zzz");
        // The remove icon sits in the same row as the recent-search text, so it is looked up from
        // the text view's parent.
        AppDriver.click(((View) zzz.getParent()).findViewById(R.id.ivRemove));
        assertEquals(List.of("Berger"), BookSteps.recentSearches(home));
    }
}
