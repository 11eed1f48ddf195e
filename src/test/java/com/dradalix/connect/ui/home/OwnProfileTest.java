/*
 * Covers the own-profile screen of the newest profile: it reads the bio, edits it, changes
 * picture, design and account type, and deletes the profile. Screens opened for a result go
 * through HomeSteps.openForResult and giveBack, which share a one-element array holding the
 * request the own profile made, so each screen's result reaches the own profile after that screen
 * finishes. The final checks read the session's user, so they cover what reached the session and
 * not only what the screen shows.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.assertShows;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.inDialog;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static com.dradalix.connect.ui.home.HomeSteps.openOwnProfile;
import static com.dradalix.connect.ui.home.HomeSteps.tap;
import static com.dradalix.connect.ui.home.HomeSteps.text;
import static com.dradalix.connect.ui.home.HomeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment;
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;

/** The own profile shows the server's detail, saves an edited bio and deletes the profile. */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Test
    public void ownProfileEditsBioAndIsDeleted() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();
        Activity chooser = openChooser(home);
        addProfile(chooser, "First bio");
        addProfile(chooser, "Second bio");

        Activity own = openOwnProfile(chooser);
        // openOwnProfile turns to the chooser's last page, where only the newest profile is kept,
        // so the second bio is the one shown.
        assertEquals("Second bio", text(own, R.id.txtAbout));
        Activity edit = click(own, R.id.ivEdit);
        assertShows(edit, HomeProfileBuilderDetailsFragment.class);
        type(edit, R.id.editTextBio, "Edited bio");
        click(edit, R.id.btnSave);
        assertTrue(edit.isFinishing());
        // Checked on a freshly opened own profile, so the bio shown is reloaded rather than left
        // over from the edit screen.
        assertEquals("Edited bio", text(openOwnProfile(chooser), R.id.txtAbout));

        own = openOwnProfile(chooser);
        click(own, R.id.ivDelete);
        tap(own, inDialog(own, DeleteContactBottomSheet.class, R.id.buttonYes));
        assertTrue(own.isFinishing());
        ViewPager pager = openChooser(home).findViewById(R.id.viewPager);
        // One of two profiles was deleted: one profile page plus the add-profile page gives 2.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void ownProfileChangesPictureAccountTypeAndDesign() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();
        addProfile(openChooser(home), "Bio");
        Activity own = openOwnProfile(openChooser(home));

        click(own, R.id.imageViewAvatar);
        HomeSteps.pickPicture(own);
        // The upload ends with this alert text, read through AppDriver.alert; the test polls until
        // it appears.
        AppDriver.until(() -> "Your profile picture has been updated.".equals(AppDriver.alert()));

        // Filled by openForResult with the own profile's request and read back by giveBack; reused
        // for the second screen opened for a result.
        ShadowActivity.IntentForResult request[] = new ShadowActivity.IntentForResult[1];
        Activity designs = HomeSteps.openForResult(own, R.id.ivDesignBackground, request);
        assertShows(designs, HomeProfileBuilderMyDesignFragment.class);
        // The design is chosen by the name on its card, then the theme image in the same parent is
        // tapped to open its details.
        View night = HomeSteps.shown(designs.getWindow().getDecorView(), R.id.txtDesignName, "Night");
        Activity details = tap(designs, ((View) night.getParent()).findViewById(R.id.imageViewTheme));
        assertShows(details, DesignDetailsFragment.class);
        click(details, R.id.btnApplyDesign);
        click(designs, R.id.btnSave);
        assertTrue(designs.isFinishing());
        HomeSteps.giveBack(own, request[0], designs);

        Activity business = HomeSteps.openForResult(own, R.id.layoutAccountType, request);
        assertShows(business, HomeProfileBuilderDetailsFragment.class);
        type(business, R.id.editTextBio, "Engineer");
        click(business, R.id.btnSave);
        assertTrue(business.isFinishing());
        HomeSteps.giveBack(own, request[0], business);
        assertEquals(own.getString(R.string.label_business), text(own, R.id.txtAccountType));
        assertEquals("Engineer", text(own, R.id.txtAbout));

        // The chooser's ivDradalix tap comes before the session is read, as in ProfilesTest, where
        // that tap finishes the chooser and the session then holds the updated profiles.
        click(openChooser(home), R.id.ivDradalix);
        UserProfiles profile = HomeSession.session().getUser().getResponseData().getUserDetail().getUserProfiles().get(0);
        assertEquals(2, profile.getAccount_type());
        assertEquals("Engineer", profile.getJob_title());
        assertEquals(2, profile.getDesign_id());
        ProfilesTest.assertStored(profile.getProfile_image());
    }
}
