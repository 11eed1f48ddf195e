package com.dradalix.connect.ui.home.addressbook;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The user's steps through the address book screens that the tests share. */
final class BookSteps {
    private BookSteps() {
    }

    /** Starts the app (the user is signed in) and opens the address book from the recent mings sheet. */
    static Activity openAddressBook() throws IOException {
        Activity home = AppDriver.launch();
        AppDriver.click(home.findViewById(R.id.ivNavSavedBook));
        AppDriver.idleFor(Duration.ofSeconds(1));
        return home;
    }

    /** The user has met Bea Berger (private) and Carl Christen (business); opens the address book's search. */
    static Activity openSearch() throws IOException {
        User owner = Met.user("Olga", "Owner");
        Met.meet(owner, Met.person("Bea", "Berger", "1"));
        Met.meet(owner, Met.person("Carl", "Christen", "2"));
        Activity home = openAddressBook();
        AppDriver.click(AppDriver.view(home, AddressBookFragment.class, R.id.edtSearch));
        return home;
    }

    /** The row of the fragment's contact list that shows this name, scrolled into view. */
    static View row(Activity screen, Class<? extends Fragment> type, String name) {
        RecyclerView list = list(screen, type);
        List<UserProfiles> items = ((AddressBookAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUser_name().equals(name)) {
                list.scrollToPosition(i);
                AppDriver.idleFor(Duration.ofMillis(100));
            }
        }
        View label = find(list, R.id.txtUserName, name);
        assertNotNull(name + " not in " + AppDriver.texts(screen), label);
        View row = label;
        while (row.findViewById(R.id.ivBookmark) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The contact list (AddressBookRecyclerView) of the fragment. */
    static RecyclerView list(Activity screen, Class<? extends Fragment> type) {
        return findList(AppDriver.shown(screen, type).requireView());
    }

    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof AddressBookAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names the fragment's contact list holds, in order. */
    static List<String> names(Activity screen, Class<? extends Fragment> type) {
        List<String> names = new ArrayList<>();
        for (UserProfiles item : ((AddressBookAdapter) list(screen, type).getAdapter()).getItems()) {
            names.add(item.getUser_name());
        }
        return names;
    }

    static View find(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the search screen's field and waits out the typing pause. */
    static void search(Activity screen, String text) {
        AppDriver.<TextView>view(screen, SearchAddressBookFragment.class, R.id.edtSearch).setText(text);
        AppDriver.idleFor(Duration.ofSeconds(1));
    }

    /** The recent searches the search screen shows, in order. */
    static List<String> recentSearches(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(AppDriver.view(screen, SearchAddressBookFragment.class, R.id.containerRecentSearch), R.id.txtRecentSearch, texts);
        return texts;
    }

    private static void collect(View root, int id, List<String> texts) {
        if (!root.isShown()) {
            return;
        }
        if (root.getId() == id) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, texts);
            }
        }
    }

    static String text(Activity screen, Class<? extends Fragment> type, int id) {
        return AppDriver.<TextView>view(screen, type, id).getText().toString();
    }

    /**
     * What the device reports to the app's registered network callbacks: Wi-Fi, or the network lost.
     * A device reports at once on registration; Robolectric does not, so the tests report here.
     */
    static void network(boolean online) {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (online) {
                callback.onCapabilitiesChanged(manager.getActiveNetwork(), wifi);
            } else {
                callback.onLost(manager.getActiveNetwork());
            }
        }
        AppDriver.idleFor(Duration.ofMillis(100));
    }
}
