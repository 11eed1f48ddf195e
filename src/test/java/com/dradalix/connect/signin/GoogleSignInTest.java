/*
 * Drives the Google route of log-in and sign-up under Robolectric and checks where each attempt
 * lands. google() launches the app, taps a welcome button, taps Gmail on the matching option sheet
 * and completes the sign-in screen that opens with whatever is typed. It returns the activity in
 * front afterwards. With nothing typed the app stays on the option sheet with no alert. An unknown
 * email on log-in gets an alert and goes on to the name screen. Once the account exists, log-in
 * goes home. The sign-up test clears the session between its two launches, so the second launch
 * starts logged out.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;
import com.dradalix.connect.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in or sign up with Google, on the Google Sign-In stand-in's plain sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void signInLeftEmptyLeavesTheOptionsOpen() throws Exception {
        // No values are typed, so the sign-in screen is left empty. The app must fall back to the
        // same authentication activity with the log-in sheet still up and no alert.
        Activity screen = google(R.id.buttonLogin, AuthenticationLogInOptionDialog.class);

        assertEquals(AuthenticationActivity.class, screen.getClass());
        assertNotNull(AppDriver.shown(screen, AuthenticationLogInOptionDialog.class));
        assertNull(AppDriver.alert());
    }

    @Test
    public void unknownAccountOnLogInIsToldToSignUpAndContinuesAtTheName() throws Exception {
        Activity screen = google(R.id.buttonLogin, AuthenticationLogInOptionDialog.class, "a6.unknown@example.com");

        assertEquals("This account is not registered yet. Please sign up.", AppDriver.alert());
        assertNotNull(AppDriver.shown(screen, AuthenticationSetDradalixFragment.class));
    }

    @Test
    public void newUserSignsUpWithGoogleThenLogsInWithIt() throws Exception {
        // The second typed value is the display name, and the name screen must show it split at
        // the space into first and last name.
        Activity screen = google(R.id.buttonSignUp, AuthenticationSignupOptionDialog.class, "a6@example.com", "Grace Hopper");
        assertEquals("Grace", field(screen, R.id.editTextName).getText().toString());
        assertEquals("Hopper", field(screen, R.id.editTextLastName).getText().toString());
        field(screen, R.id.editTextCity).setText("Zürich");
        AppDriver.click(AppDriver.view(screen, AuthenticationSetDradalixFragment.class, R.id.imageViewNext));
        AppDriver.sendCode(screen, "791230006");
        // The empty country code is what the code lookup needs here, since no country was chosen
        // before sending.
        assertEquals(HomeActivity.class, SignUpTest.codeAndPrivateAccount(screen, "", "791230006").getClass());

        // Logging out here makes the next launch start at the welcome screen instead of home, so
        // the log-in path is what gets checked.
        Injector.INSTANCE.getApplicationComponent().provideSession().clearSession();
        screen = google(R.id.buttonLogin, AuthenticationLogInOptionDialog.class, "a6@example.com");
        assertEquals(HomeActivity.class, screen.getClass());
    }

    /** Starts the app, opens this sheet from the welcome, taps Google and signs in with what is typed. */
    private static Activity google(int button, Class<? extends Fragment> sheet, String... typed) throws Exception {
        // Each call starts a fresh launch. signInOn receives both the launching screen and the
        // activity the Gmail tap opened, and returns the activity in front after sign-in, which
        // callers check.
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, button));
        AppDriver.click(AppDriver.view(screen, sheet, R.id.buttonGmail));
        return AppDriver.signInOn(screen, AppDriver.follow(screen), typed);
    }

    private static TextView field(Activity screen, int id) {
        return AppDriver.view(screen, AuthenticationSetDradalixFragment.class, id);
    }
}
