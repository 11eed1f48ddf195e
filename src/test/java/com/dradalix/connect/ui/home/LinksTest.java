package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.assertShows;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.inDialog;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static com.dradalix.connect.ui.home.HomeSteps.openOwnProfile;
import static com.dradalix.connect.ui.home.HomeSteps.shown;
import static com.dradalix.connect.ui.home.HomeSteps.tap;
import static com.dradalix.connect.ui.home.HomeSteps.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog.RemoveLinkBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H7: a link added on the own profile is saved with edit-profile, and a saved one can be removed. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    static Activity row(Activity links, String type) {
        return tap(links, shown(links.getWindow().getDecorView(), R.id.mainLayout, type));
    }

    static boolean selected(Activity links, String type) {
        return ((CompoundButton) shown(links.getWindow().getDecorView(), R.id.mainLayout, type)
                .findViewById(R.id.rbSelected)).isChecked();
    }

    @Test
    public void emailLinkIsSavedAndRemoved() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();
        Activity chooser = openChooser(home);
        addProfile(chooser, "Bio");

        Activity links = click(openOwnProfile(chooser), R.id.btnLink);
        assertShows(links, LinkDetailsFragment.class);
        Activity email = row(links, "Email");
        assertShows(email, AddEmailFragment.class);
        type(email, R.id.editTextEmail, "anna@example.com");
        click(email, R.id.btnSave);
        assertTrue(email.isFinishing());
        assertTrue(selected(links, "Email"));
        click(links, R.id.btnSave);
        assertTrue(links.isFinishing());

        links = click(openOwnProfile(chooser), R.id.btnLink);
        assertTrue(selected(links, "Email"));
        row(links, "Email");
        tap(links, inDialog(links, RemoveLinkBottomSheet.class, R.id.buttonYes));
        assertFalse(selected(links, "Email"));
    }
}
