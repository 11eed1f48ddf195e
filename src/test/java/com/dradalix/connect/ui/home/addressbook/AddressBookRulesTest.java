package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.names;
import static com.dradalix.connect.ui.home.addressbook.BookSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.ui.home.addressbook.filter.FilterBottomSheet;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address book's rules: paging, the filter sheet's counts, filtering offline, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookRulesTest {

    /** Pages of 10 load while the server says there are more; the last page is not followed by another. */
    @Test
    public void pagingStopsWhenNoMorePages() throws Exception {
        User owner = Met.user("Olga", "Owner");
        List<String> expected = new ArrayList<>();
        for (char c = 'A'; c <= 'L'; c++) {
            Met.meet(owner, Met.person(c + "na", "Muster", "1"));
            expected.add(c + "na Muster");
        }
        Activity home = BookSteps.openAddressBook();
        assertEquals(expected.subList(0, 10), names(home, AddressBookFragment.class));

        scrollToEnd(home);
        assertEquals(expected, names(home, AddressBookFragment.class));
        scrollToEnd(home);
        assertEquals(expected, names(home, AddressBookFragment.class));
    }

    /** The sheet shows the counts of the whole book whichever filter is applied, and marks the applied one. */
    @Test
    public void filterSheetCountsTheWholeBook() throws Exception {
        User owner = Met.user("Olga", "Owner");
        Met.meet(owner, Met.person("Bea", "Berger", "1"));
        Met.meet(owner, Met.person("Carl", "Christen", "2"));
        Met.meet(owner, Met.person("Dora", "Dietrich", "2"));
        Activity home = BookSteps.openAddressBook();
        BookSteps.network(true);

        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.ivFilter));
        AppDriver.click(AppDriver.view(home, FilterBottomSheet.class, R.id.txtBusiness));
        assertEquals(List.of("Carl Christen", "Dora Dietrich"), names(home, AddressBookFragment.class));
        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.ivFilter));

        assertEquals("3", text(home, FilterBottomSheet.class, R.id.txtAllCount));
        assertEquals("1", text(home, FilterBottomSheet.class, R.id.txtPrivateCount));
        assertEquals("2", text(home, FilterBottomSheet.class, R.id.txtBusinessCount));
        assertEquals("0", text(home, FilterBottomSheet.class, R.id.txtFavoritesCount));
        assertTrue(AppDriver.view(home, FilterBottomSheet.class, R.id.txtBusiness).isSelected());

        // Turned with the sheet open, the address book comes back without the sheet.
        home = AppDriver.turn(home);
        assertNull(AppDriver.shown(home, FilterBottomSheet.class));
        assertNotNull(AppDriver.shown(home, AddressBookFragment.class));
    }

    /** Without a network the filter is applied to the rows already loaded; none left shows a message. */
    @Test
    public void offlineFilterUsesLoadedRows() throws Exception {
        User owner = Met.user("Olga", "Owner");
        Met.meet(owner, Met.person("Bea", "Berger", "1"));
        Met.meet(owner, Met.person("Carl", "Christen", "2"));
        Activity home = BookSteps.openAddressBook();
        BookSteps.network(false);

        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.ivFilter));
        AppDriver.click(AppDriver.view(home, FilterBottomSheet.class, R.id.txtPrivate));
        assertEquals(List.of("Bea Berger"), names(home, AddressBookFragment.class));
        assertEquals("Contacts: 1 (Private)", text(home, AddressBookFragment.class, R.id.txtTotalContacts));

        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.ivFilter));
        AppDriver.click(AppDriver.view(home, FilterBottomSheet.class, R.id.txtFavorites));
        assertTrue(AppDriver.texts(home).contains("No contact found"));
    }

    /** Pulling the list down reloads it and the recent mings, showing someone met meanwhile. */
    @Test
    public void pullToRefreshShowsNewContacts() throws Exception {
        User owner = Met.user("Olga", "Owner");
        Met.meet(owner, Met.person("Bea", "Berger", "1"));
        Activity home = BookSteps.openAddressBook();
        Met.meet(owner, Met.person("Carl", "Christen", "2"));

        pull(AppDriver.view(home, AddressBookFragment.class, R.id.swipeRefresh));

        assertEquals(List.of("Bea Berger", "Carl Christen"), names(home, AddressBookFragment.class));
        assertTrue(BookSteps.find(home.findViewById(R.id.containerRecentMings), R.id.txtUserName, "Carl Christen") != null);
    }

    private static void scrollToEnd(Activity home) {
        RecyclerView list = BookSteps.list(home, AddressBookFragment.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idleFor(Duration.ofSeconds(1));
    }

    /** A finger drags the view down by 300 dp and lifts. */
    private static void pull(View view) throws ReflectiveOperationException {
        float distance = 300 * view.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, 10 + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, 10 + distance, 0));
        // The spinner's animation runs out, but Robolectric draws no frames, and the frame that
        // finds it ended tells the spinner (View.onAnimationEnd), which starts the refresh.
        AppDriver.idleFor(Duration.ofSeconds(1));
        ViewGroup layout = (ViewGroup) view;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            if (spinner.getClass().getSimpleName().equals("CircleImageView")) {
                Method end = spinner.getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            }
        }
        AppDriver.idleFor(Duration.ofSeconds(1));
    }
}
