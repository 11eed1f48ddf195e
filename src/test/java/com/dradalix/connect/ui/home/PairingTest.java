/*
 * Two users sign up in turn, each with one profile, and AppDriver.signIn switches which of them
 * the app acts as before each taps home's pairing button. The first tap leaves that user waiting
 * in PairingModeConnectingFragment; the second user is offered the connection in a
 * ConnectBottomSheetDialog, whose Yes returns to home with the ming in the recent list. The row
 * helper climbs from the shown name to the row holding the bookmark.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.assertShows;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.inDialog;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static com.dradalix.connect.ui.home.HomeSteps.shown;
import static com.dradalix.connect.ui.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog;
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment;
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment;
import com.dradalix.connect.ui.home.pairingmode.connecting.PairingModeConnectingFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Two users meet in pairing mode; the ming is then in the recent mings, can be bookmarked and opens the contact. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    /** Signs the user up, starts the app and gives the user a current profile. */
    private static Activity homeWithProfile(String name) throws Exception {
        // Home, not the chooser, is returned, because the pairing later starts from home's
        // ivTapToDradalix.
        HomeSession.signUp(name, false);
        Activity home = HomeSteps.start();
        Activity chooser = openChooser(home);
        addProfile(chooser, name + " bio");
        click(chooser, R.id.ivDradalix);
        return home;
    }

    @Test
    public void twoUsersMeetAndTheMingIsBookmarked() throws Exception {
        Activity homeA = homeWithProfile("Alba");
        // Read right after each sign-up, the session holds that user, so alba and bruno keep both
        // users for the later switches.
        User alba = HomeSession.session().getUser();
        Activity homeB = homeWithProfile("Bruno");
        User bruno = HomeSession.session().getUser();

        AppDriver.signIn(alba);
        Activity pairingA = click(homeA, R.id.ivTapToDradalix);
        assertShows(pairingA, PairingModeConnectingFragment.class);
        AppDriver.signIn(bruno);
        Activity pairingB = click(homeB, R.id.ivTapToDradalix);
        assertShows(pairingB, ConnectBottomSheetDialog.class);

        Activity home = tap(pairingB, inDialog(pairingB, ConnectBottomSheetDialog.class, R.id.buttonYes));

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(HomeTapToDradalixFragment.NavigatedFrom.SUCCESSFUL_CONNECTION,
                home.getIntent().getSerializableExtra(HomeTapToDradalixFragment.BUNDLE_IS_FROM_CONNECTION));
        View row = rowOf(home, "Alba Muster");
        View bookmark = row.findViewById(R.id.ivBookmark);
        tap(home, bookmark);
        ((HomeActivity) home).callRecentMingsAPI(true);
        HomeSteps.settle(home);
        assertTrue(rowOf(home, "Alba Muster").findViewById(R.id.ivBookmark).isSelected());

        rowOf(home, "Alba Muster").findViewById(R.id.ivBackground).performClick();
        AppDriver.idleFor(Duration.ofSeconds(1));
        // Started by hand: the contact screen at once asks for the contacts permission, a system
        // screen that AppDriver.follow cannot open; it is left unanswered.
        Activity contact = Robolectric.buildActivity(IsolatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppDriver.idleFor(Duration.ofSeconds(1));
        assertShows(contact, ContactProfileFragment.class);
        assertEquals("Alba Muster", HomeSteps.text(contact, R.id.textView_title));
    }

    /** The recent mings row showing this name. */
    private static View rowOf(Activity home, String name) {
        // Only shown views count, so a hidden txtUserName with the same name is passed over.
        View label = shown(home.findViewById(R.id.containerRecentMings), R.id.txtUserName, name);
        assertNotNull(name + " not in the recent mings", label);
        View row = label;
        // Climbs from the label until a view whose subtree holds ivBookmark; that view is the row.
        while (row.findViewById(R.id.ivBookmark) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
