/*
 * Covers the password-reset link from both ends. The first test asks for a link on the
 * trouble-logging-in screen, takes the link the test server recorded, opens it, sets a new
 * password and logs in with it. The second test opens a link whose token was never issued and
 * expects an alert. The shared reset() step first checks that the link lands on
 * ResetPasswordFragment in IsolatedActivity, and only then types.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.resetpassword.ResetPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reset link that forgot-password mails opens the reset screen; the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /** Opens the link as the platform would, types the new password twice and saves. */
    private static Activity reset(String link, String password) throws Exception {
        // An ACTION_VIEW intent with the link's Uri is the form in which a tapped link reaches the
        // app.
        Activity screen = AppDriver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(IsolatedActivity.class, screen.getClass());
        assertNotNull(AppDriver.shown(screen, ResetPasswordFragment.class));
        ((TextView) screen.findViewById(R.id.editTextNewPassword)).setText(password);
        ((TextView) screen.findViewById(R.id.editTextConfirmPassword)).setText(password);
        // Returns the screen the app shows after save: the sign-in activity on success, or the
        // same IsolatedActivity when the token is refused.
        return SignedIn.click(screen, R.id.btnSave);
    }

    @Test
    public void linkFromForgotPasswordSetsANewPassword() throws Exception {
        // Registers the account on the test server with its old password, so the reset has a user
        // to act on.
        AppDriver.account("t7@example.com", "oldsecret", "1");
        Activity login = AppDriver.openLogIn();
        // Trouble logging in is a fragment inside the same login activity, so its views are looked
        // up by fragment class and not through a new activity.
        AppDriver.click(AppDriver.view(login, AuthLoginFragment.class, R.id.txtTroubleLogin));
        AppDriver.<TextView>view(login, AuthTroubleLoggingInFragment.class, R.id.editTextEmail).setText("t7@example.com");
        AppDriver.click(AppDriver.view(login, AuthTroubleLoggingInFragment.class, R.id.buttonSendPasswordLink));

        // lastResetLink reads the link issued for that address by the send just above; the send
        // must come first.
        Activity next = reset(AppDriver.server().lastResetLink("t7@example.com"), "newsecret");
        // A successful reset leads to the authentication screen, not home.
        assertEquals(AuthenticationActivity.class, next.getClass());

        // A new login screen logs in with the new password; reaching HomeActivity shows that the
        // password took effect.
        Activity screen = AppDriver.openLogIn();
        AppDriver.logIn(screen, "t7@example.com", "newsecret");
        assertEquals(HomeActivity.class, AppDriver.follow(screen).getClass());
    }

    @Test
    public void linkWithAnUnknownTokenIsRefused() throws Exception {
        // The token "made-up" was never issued by the server.
        Activity screen = reset("https://www.sampleapp.example/reset-password?token=made-up", "newsecret");

        assertEquals(IsolatedActivity.class, screen.getClass());
        // The screen stays on IsolatedActivity and shows this alert instead of going to sign-in.
        assertEquals("This reset link is invalid or has already been used.", AppDriver.alert());
    }
}
