/*
 * Launches the app with nobody signed in through AppDriver and checks that it opens
 * AuthenticationActivity with the welcome fragment as its first fragment.
 */
package com.dradalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher brings a signed-out user to the welcome screen through the real graph. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void signedOutUserLandsOnWelcome() throws Exception {
        Activity screen = AppDriver.launch();

        assertEquals(AuthenticationActivity.class, screen.getClass());
        // Only the first fragment is checked, and an activity showing no fragment fails on get(0)
        // with an index error rather than on the assertion.
        assertTrue(AppDriver.fragments(screen).get(0) instanceof AuthenticationWelcomeFragment);
    }
}
