/*
 * Starts home for a user signed up through HomeSession with the new-user flag set, and checks what
 * is shown. The tap page and the welcome dialog must be among the activity's fragments, and the
 * bottom sheet must be in the layout. The fragment list serves as the failure message, so a
 * missing fragment shows what was there instead.
 */
package com.dradalix.connect.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.ui.home.dialogs.HomeWelcomeDialog;
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logged-in new user starts on home, with the tap page, the recent mings sheet and the welcome. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Test
    public void newUserLandsOnHomeWithWelcome() throws Exception {
        HomeSession.signUp(true);

        Activity screen = HomeSteps.start();

        assertEquals(HomeActivity.class, screen.getClass());
        List<Fragment> shown = AppDriver.fragments(screen);
        assertTrue(shown.toString(), shown.stream().anyMatch(f -> f instanceof HomeTapToDradalixFragment));
        assertTrue(shown.toString(), shown.stream().anyMatch(f -> f instanceof HomeWelcomeDialog));
        assertTrue(screen.findViewById(com.dradalix.connect.R.id.bottomSheetMain) != null);
    }
}
