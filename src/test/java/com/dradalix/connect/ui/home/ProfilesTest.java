package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.di.Injector;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H5 and H4: from home, the profile chooser creates two profiles and switches to the second. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    @Test
    public void createdProfilesCanBeSwitchedTo() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();

        Activity chooser = openChooser(home);
        addProfile(chooser, "First bio");
        addProfile(chooser, "Second bio");
        ViewPager pager = chooser.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(1, false);
        click(chooser, R.id.ivDradalix);

        assertTrue(chooser.isFinishing());
        List<UserProfiles> profiles = Injector.INSTANCE.getApplicationComponent().provideSession().getUser()
                .getResponseData().getUserDetail().getUserProfiles();
        assertEquals(2, profiles.size());
        for (UserProfiles profile : profiles) {
            assertEquals(profile.getBio(), "Second bio".equals(profile.getBio()) ? 1 : 0, profile.is_current());
        }
    }
}
