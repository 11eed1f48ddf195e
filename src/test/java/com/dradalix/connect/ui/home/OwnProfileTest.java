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

import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H6: the own profile shows the server's detail, saves an edited bio and deletes the profile. */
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
        assertEquals("Second bio", text(own, R.id.txtAbout));
        Activity edit = click(own, R.id.ivEdit);
        assertShows(edit, HomeProfileBuilderDetailsFragment.class);
        type(edit, R.id.editTextBio, "Edited bio");
        click(edit, R.id.btnSave);
        assertTrue(edit.isFinishing());
        assertEquals("Edited bio", text(openOwnProfile(chooser), R.id.txtAbout));

        own = openOwnProfile(chooser);
        click(own, R.id.ivDelete);
        tap(own, inDialog(own, DeleteContactBottomSheet.class, R.id.buttonYes));
        assertTrue(own.isFinishing());
        ViewPager pager = openChooser(home).findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
