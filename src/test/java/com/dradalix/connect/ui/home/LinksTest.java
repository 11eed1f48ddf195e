/*
 * Drives the links screen of the newest profile through HomeSteps: a link row is found in its
 * recycler list by the link's text and tapped to open that link's own add screen, and the list's
 * save sends the edit. The helpers keep no state; each lookup starts again from the activity's
 * views, since rows are rebuilt as the list scrolls and after each add screen returns. A second
 * visit to the links screen, from a freshly opened own profile, shows what was kept.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.assertShows;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.inDialog;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static com.dradalix.connect.ui.home.HomeSteps.openOwnProfile;
import static com.dradalix.connect.ui.home.HomeSteps.shows;
import static com.dradalix.connect.ui.home.HomeSteps.tap;
import static com.dradalix.connect.ui.home.HomeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.AddLocationFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest.AddOtherUsernameFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername.AddTikTokUsernameFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog.RemoveLinkBottomSheet;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link added on the own profile is saved with edit-profile, and a saved one can be removed. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Returns the screen on top after the tap: the add screen for an unselected link, or the links
     * screen itself when the tap opens a remove sheet on it.
     */
    static Activity row(Activity links, String type) {
        return tap(links, rowOf(links, type));
    }

    /**
     * A link counts as selected when its row's rbSelected button is checked; the tests use this to
     * see a link added, kept after saving, or removed.
     */
    static boolean selected(Activity links, String type) {
        return ((CompoundButton) rowOf(links, type).findViewById(R.id.rbSelected)).isChecked();
    }

    /**
     * The row is the mainLayout view inside containerLinkDetails whose subtree holds the link
     * type's text, e.g. "Email".
     */
    private static View rowOf(Activity links, String type) {
        return inList(links, R.id.containerLinkDetails, R.id.mainLayout, type);
    }

    /** The view with this id and text in the list of the container, the list scrolled from its top to it (its rows are made when shown). */
    static View inList(Activity screen, int container, int id, String text) {
        // The first search looks through the rows already made, hidden or not, before any
        // scrolling.
        View found = HomeSteps.find(screen.findViewById(container), id, text, false);
        // Up to 20 more tries: the first scrolls the list to its top, each later one moves it down
        // by half its height (400 pixels for an 800-pixel list), so consecutive tries overlap and
        // no row is skipped.
        for (int i = 0; found == null && i < 20; i++) {
            RecyclerView list = firstList(screen.findViewById(container));
            if (i == 0) {
                list.scrollToPosition(0);
            } else {
                list.scrollBy(0, list.getHeight() / 2);
            }
            HomeSteps.settle(screen);
            found = HomeSteps.find(screen.findViewById(container), id, text, false);
        }
        assertNotNull(text, found);
        return found;
    }

    /**
     * Depth-first: the view itself when it is a RecyclerView, else the first one found among its
     * children in order, or null when there is none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        RecyclerView found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = firstList(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void emailAndTwitterLinksAreSavedAndEmailRemoved() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();
        Activity chooser = openChooser(home);
        addProfile(chooser, "Bio");

        Activity links = click(openOwnProfile(chooser), R.id.btnLink);
        assertShows(links, LinkDetailsFragment.class);
        // Email is not selected yet, so its row opens AddEmailFragment on a new screen, whose save
        // finishes it and marks the row on the links screen.
        Activity email = row(links, "Email");
        assertShows(email, AddEmailFragment.class);
        type(email, R.id.editTextEmail, "anna@example.com");
        click(email, R.id.btnSave);
        assertTrue(email.isFinishing());
        assertTrue(selected(links, "Email"));
        // Twitter is added through AppDriver.signInOn on the screen its row opens, not by typing;
        // both links must be selected before the list is saved.
        AppDriver.signInOn(links, row(links, "Twitter"), "anna.tweets");
        assertTrue(selected(links, "Email") && selected(links, "Twitter"));
        click(links, R.id.btnSave);
        assertTrue(links.isFinishing());

        // Opened again from a fresh own profile, the links show the saved selection rather than
        // the earlier screen's state.
        links = click(openOwnProfile(chooser), R.id.btnLink);
        assertTrue(selected(links, "Email"));
        // Tapping an already selected row opens RemoveLinkBottomSheet on the links screen; its Yes
        // unselects the row before any save.
        row(links, "Email");
        tap(links, inDialog(links, RemoveLinkBottomSheet.class, R.id.buttonYes));
        assertFalse(selected(links, "Email"));
        row(links, "Twitter");
        assertEquals("Twitter : anna.tweets", ((TextView) inDialog(links, RemoveLinkBottomSheet.class, R.id.txtSocialMedia)).getText().toString());

        // Turned with the sheet open, the links come back without the sheet.
        links = AppDriver.turn(links);
        assertShows(links, LinkDetailsFragment.class);
        assertFalse(shows(links, RemoveLinkBottomSheet.class));
    }

    @Test
    public void locationTikTokAndUsernameLinksAreSavedAndShown() throws Exception {
        HomeSession.signUp(false);
        Activity chooser = openChooser(HomeSteps.start());
        addProfile(chooser, "Bio");
        Activity links = click(openOwnProfile(chooser), R.id.btnLink);

        Activity location = row(links, "Location");
        assertShows(location, AddLocationFragment.class);
        // The edit-address field is filled only after the place is picked, so the test waits for
        // it before saving.
        AppDriver.pickPlace(location, AddLocationFragment.class, R.id.editTextSearchAddress, "Prag", "Prague, Czechia");
        AppDriver.until(() -> !HomeSteps.text(location, R.id.editTextEditAddress).isEmpty());
        click(location, R.id.btnSave);
        assertTrue(location.isFinishing());
        Activity tiktok = row(links, "TikTok");
        assertShows(tiktok, AddTikTokUsernameFragment.class);
        type(tiktok, R.id.editTextUsername, "anna.tok");
        click(tiktok, R.id.btnSave);
        assertTrue(tiktok.isFinishing());
        Activity instagram = row(links, "Instagram");
        assertShows(instagram, AddOtherUsernameFragment.class);
        type(instagram, R.id.editTextUsername, "anna.insta");
        click(instagram, R.id.btnSave);
        assertTrue(instagram.isFinishing());
        click(links, R.id.btnSave);
        assertTrue(links.isFinishing());

        Activity own = openOwnProfile(chooser);
        for (String type : new String[] {"Location", "TikTok", "Instagram"}) {
            inList(own, R.id.containerSocialMedia, R.id.txtSocialMedia, type);
        }
        links = click(own, R.id.btnLink);
        assertTrue(selected(links, "Location") && selected(links, "TikTok") && selected(links, "Instagram"));
        // The profile handed to LinkDetailsFragment as its BUNDLE_USER_PROFILE argument carries
        // the saved links, and the Location link's value is a JSON string.
        UserProfiles profile = (UserProfiles) AppDriver.shown(links, LinkDetailsFragment.class).requireArguments()
                .getSerializable("BUNDLE_USER_PROFILE");
        String saved = profile.getSocial_links().stream()
                .filter(link -> link.getSocial_type().equals("Location")).findFirst().get().getValue();
        // The JSON is parsed with Gson and compared as a LocationValue, so all five values given
        // to its constructor have to match.
        assertEquals(new LocationValue("Prague", "50.0755", "14.4378", "Czechia", "Prague, Czechia"),
                new Gson().fromJson(saved, LocationValue.class));
    }
}
