/*
 * Checks email and password log-in against accounts created beforehand with AppDriver.account. A
 * null third argument leaves the account without a type, which sends the user to the account-type
 * choice instead of home. openLogIn brings up the log-in form, logIn fills and submits it, and
 * follow picks up the activity started afterwards.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with email and password from the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensHome() throws Exception {
        AppDriver.account("a1.home@example.com", "secret1", "1");
        Activity screen = AppDriver.openLogIn();

        // The refused attempt keeps the same screen for the second try, so the form must stay
        // usable after the alert.
        AppDriver.logIn(screen, "a1.home@example.com", "secret9");
        assertEquals("Invalid email or password.", AppDriver.alert());

        AppDriver.logIn(screen, "a1.home@example.com", "secret1");
        screen = AppDriver.follow(screen);
        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void accountWithoutTypeOpensTheAccountTypeScreen() throws Exception {
        AppDriver.account("a1.new@example.com", "secret1", null);
        Activity screen = AppDriver.openLogIn();

        AppDriver.logIn(screen, "a1.new@example.com", "secret1");
        screen = AppDriver.follow(screen);
        assertEquals(IsolatedActivity.class, screen.getClass());
        assertNotNull(AppDriver.shown(screen, HomeSuccessfullySignUpFragment.class));
    }
}
