/*
 * Checks limits of the home screens for a user signed up through HomeSession: pairing does nothing
 * without a profile, the only profile survives a delete, and each link type refuses a bad value.
 * The HomeSteps helpers return the activity in front after a click or tap. assertSame and
 * isFinishing use that activity to tell whether anything opened or closed. refused() opens one
 * link entry screen from the links list, scrolling first when the row is off screen, and
 * recycler() finds the list to scroll.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.inDialog;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static com.dradalix.connect.ui.home.HomeSteps.openOwnProfile;
import static com.dradalix.connect.ui.home.HomeSteps.tap;
import static com.dradalix.connect.ui.home.HomeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the home jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void pairingNeedsACurrentProfile() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();

        // No profile was added, so the tap must leave the same home activity in front.
        assertSame(home, click(home, R.id.ivTapToDradalix));
    }

    @Test
    public void theLastProfileIsNotDeleted() throws Exception {
        HomeSession.signUp(false);
        Activity chooser = openChooser(HomeSteps.start());
        addProfile(chooser, "Only bio");

        Activity own = openOwnProfile(chooser);
        click(own, R.id.ivDelete);
        // The delete must be refused once confirmed. The profile screen stays open and the bio is
        // still there when it is reopened.
        tap(own, inDialog(own, DeleteContactBottomSheet.class, R.id.buttonYes));

        assertFalse(own.isFinishing());
        assertEquals("Only bio", HomeSteps.text(openOwnProfile(chooser), R.id.txtAbout));
    }

    /** Opens the link entry screen of the type, types the value and saves: the screen must stay, with its error if given. */
    private static void refused(Activity links, String linkType, int field, String value, int layout, int message) {
        // A row not yet laid out is missing from the view tree. Scrolling the list by one row
        // height plus a pixel brings the next rows in, then settle lets layout finish.
        if (HomeSteps.find(links.getWindow().getDecorView(), R.id.mainLayout, linkType, false) == null) {
            // containerLinkDetails may be the list itself or hold it deeper down, so recycler
            // searches for it.
            RecyclerView list = recycler(links.findViewById(R.id.containerLinkDetails));
            list.scrollBy(0, list.getChildAt(0).getHeight() + 1);
            HomeSteps.settle(links);
        }
        Activity entry = tap(links, HomeSteps.find(links.getWindow().getDecorView(), R.id.mainLayout, linkType, false));
        type(entry, field, value);
        click(entry, R.id.btnSave);
        assertFalse(linkType, entry.isFinishing());
        // A message of 0 skips the error check, for types that refuse without one.
        if (message != 0) {
            assertEquals(linkType, entry.getString(message),
                    String.valueOf(((TextInputLayout) entry.findViewById(layout)).getError()));
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView found in the tree, or null if there
     * is none. The view passed must be a RecyclerView or a ViewGroup, or the cast throws.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup && recycler(group.getChildAt(i)) != null) {
                return recycler(group.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void linksAreValidatedPerType() throws Exception {
        HomeSession.signUp(false);
        Activity chooser = openChooser(HomeSteps.start());
        addProfile(chooser, "Bio");
        Activity links = click(openOwnProfile(chooser), R.id.btnLink);

        refused(links, "Email", R.id.editTextEmail, "anna@", R.id.textInputEmail, R.string.validation_valid_email);
        refused(links, "Phone", R.id.editTextPhone, "12345", R.id.textInputPhone, R.string.validation_valid_phone2);
        // A website that does not match keeps Save greyed: the tap is ignored, with no message.
        refused(links, "Website", R.id.editTextWebsite, "no website", R.id.textInputWebsite, 0);
    }
}
