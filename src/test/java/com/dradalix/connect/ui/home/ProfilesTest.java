package com.dradalix.connect.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4 and H5: from home, the profile chooser creates a profile and makes it the current one. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    static boolean shows(Activity screen, Class<? extends Fragment> type) {
        List<Fragment> shown = AppDriver.fragments(screen);
        return shown.stream().anyMatch(type::isInstance);
    }

    static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    /** Home -> long press -> chooser -> add profile -> design -> links -> bio -> create-profile. */
    static Activity createProfile(Activity home, String bio) {
        home.findViewById(R.id.ivTapToDradalix).performLongClick();
        Activity chooser = AppDriver.follow(home);
        assertTrue(AppDriver.fragments(chooser).toString(), shows(chooser, ChooseYourProfileFragment.class));

        Activity builder = click(chooser, R.id.layoutAddProfile);
        assertTrue(AppDriver.fragments(builder).toString(), shows(builder, HomeProfileBuilderFragment.class));
        click(builder, R.id.buttonTryNow);
        assertTrue(AppDriver.fragments(builder).toString(), shows(builder, LinkDetailsFragment.class));
        click(builder, R.id.btnSave);
        assertTrue(AppDriver.fragments(builder).toString(), shows(builder, HomeProfileBuilderDetailsFragment.class));
        ((EditText) builder.findViewById(R.id.editTextBio)).setText(bio);
        click(builder, R.id.btnSave);
        assertTrue(builder.isFinishing());
        AppDriver.follow(chooser);
        return chooser;
    }

    @Test
    public void createdProfileBecomesCurrent() throws Exception {
        HomeSession.signUp(false);
        Activity home = AppDriver.launch();

        Activity chooser = createProfile(home, "Hello there");
        ViewPager pager = chooser.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(0);
        click(chooser, R.id.ivDradalix);

        assertTrue(chooser.isFinishing());
        List<UserProfiles> profiles = Injector.INSTANCE.getApplicationComponent().provideSession().getUser()
                .getResponseData().getUserDetail().getUserProfiles();
        assertEquals(1, profiles.size());
        assertEquals(1, profiles.get(0).is_current());
    }
}
