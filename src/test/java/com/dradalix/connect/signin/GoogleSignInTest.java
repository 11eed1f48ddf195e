package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.base.base.BaseBottomSheetDialog;
import com.dradalix.connect.data.model.request.LoginRequest;
import com.dradalix.connect.ui.authentication.AuthViewModel;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A6: log in or sign up with Google. The Google Sign-In stand-in never completes a sign-in, so
 * the app's answer to a completed one (its social login, code 11 for an unknown account) is
 * started where the dialog would start it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void signInThatCannotCompleteLeavesTheOptionsOpen() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonLogin));
        AppDriver.click(AppDriver.view(screen, AuthenticationLogInOptionDialog.class, R.id.buttonGmail));
        Activity google = AppDriver.follow(screen);
        assertEquals(GoogleSignInActivity.class, google.getClass());

        screen = AppDriver.back(screen, google);
        assertEquals(AuthenticationActivity.class, screen.getClass());
        assertNotNull(AppDriver.shown(screen, AuthenticationLogInOptionDialog.class));
        assertNull(AppDriver.alert());
    }

    @Test
    public void unknownAccountOnLogInIsToldToSignUpAndContinuesAtTheName() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonLogin));
        socialLogin(AppDriver.shown(screen, AuthenticationLogInOptionDialog.class), "g-1006");

        assertEquals("This account is not registered yet. Please sign up.", AppDriver.alert());
        assertNotNull(AppDriver.shown(screen, AuthenticationSetDradalixFragment.class));
    }

    @Test
    public void unknownAccountOnSignUpContinuesAtTheName() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        socialLogin(AppDriver.shown(screen, AuthenticationSignupOptionDialog.class), "g-1007");

        assertNull(AppDriver.shown(screen, AuthenticationSignupOptionDialog.class));
        assertNotNull(AppDriver.shown(screen, AuthenticationSetDradalixFragment.class));
    }

    /** The social login the dialog sends for a Google account with this id. */
    private static void socialLogin(BaseBottomSheetDialog options, String googleId) {
        new ViewModelProvider(options, options.viewModelFactory).get(AuthViewModel.class).socialLogin(new LoginRequest(
                googleId + "@example.com", null, "GOOGLE", googleId, "A", "", "uuid", "15", "robolectric", "robolectric"));
        AppDriver.idleFor(Duration.ofSeconds(1));
    }
}
