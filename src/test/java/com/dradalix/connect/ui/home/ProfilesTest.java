/*
 * Creates profiles through the chooser and reads the outcome from the signed-in session: which
 * profile is current, and where a new profile's picture was stored. assertStored fetches that
 * picture over HTTP from the local server's object store and is also used by OwnProfileTest.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.di.Injector;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home, the profile chooser creates two profiles and switches to the second. */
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
        // Two profiles plus the chooser's add-profile page make 3 pages.
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(1, false);
        HomeSteps.settle(chooser);
        // A card's QR code and share options open from its three dots and close on a tap on the card.
        View page = null;
        // The ViewPager lays pages side by side and scrolls to the current one, so the child whose
        // left edge equals the pager's scroll offset is the page shown for item 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        View card = page.findViewById(R.id.layoutProfile);
        assertFalse(page.findViewById(R.id.txtQRCode).isShown());
        HomeSteps.tap(chooser, page.findViewById(R.id.ivThreeDots));
        assertTrue(page.findViewById(R.id.txtQRCode).isShown() && page.findViewById(R.id.txtShare).isShown());
        HomeSteps.tap(chooser, card);
        assertFalse(page.findViewById(R.id.txtQRCode).isShown());
        // The ivDradalix tap makes the shown profile, the second, current and finishes the
        // chooser.
        click(chooser, R.id.ivDradalix);

        assertTrue(chooser.isFinishing());
        List<UserProfiles> profiles = Injector.INSTANCE.getApplicationComponent().provideSession().getUser()
                .getResponseData().getUserDetail().getUserProfiles();
        assertEquals(2, profiles.size());
        for (UserProfiles profile : profiles) {
            // Only the profile with "Second bio" may have is_current 1, the other 0; the bio is
            // the failure message.
            assertEquals(profile.getBio(), "Second bio".equals(profile.getBio()) ? 1 : 0, profile.is_current());
        }
    }

    @Test
    public void pictureChosenForANewProfileIsUploaded() throws Exception {
        HomeSession.signUp(false);
        Activity chooser = openChooser(HomeSteps.start());
        // The true flag makes addProfile choose a gallery picture on the design step.
        addProfile(chooser, "Bio", true);

        click(chooser, R.id.ivDradalix);
        UserProfiles profile = HomeSession.session().getUser().getResponseData().getUserDetail().getUserProfiles().get(0);
        assertStored(profile.getProfile_image());
    }

    /** The profile's picture address is in the local server's object store and holds a JPEG. */
    static void assertStored(String address) throws Exception {
        // The address must start with the local server's object-store URL followed by the
        // app_profile path.
        assertTrue(address, address.startsWith(AppDriver.server().s3Url() + "/dradalix/dradalix/app_profile/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(address, 200, connection.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(bytes);
        }
        // copyOf pads with zeros, so a body shorter than two bytes fails the comparison instead of
        // throwing; only the two leading bytes, a JPEG's start marker, are checked.
        byte[] head = Arrays.copyOf(bytes.toByteArray(), 2);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
    }
}
