/*
 * Follows a password-reset request from the log-in form. An existing account is created first, and
 * the trouble link opens a form for the email. Sending it must close that form, return to the
 * log-in form and show the confirmation alert.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ask for a password reset link from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class TroubleLoggingInTest {

    @Test
    public void resetLinkIsSentAndReportedOnTheLogInScreen() throws Exception {
        AppDriver.account("a2@example.com", "secret2", "1");
        Activity screen = AppDriver.openLogIn();

        // Both forms live in the same activity, so the lookups after the send use the same screen.
        AppDriver.click(AppDriver.view(screen, AuthLoginFragment.class, R.id.txtTroubleLogin));
        AppDriver.<TextView>view(screen, AuthTroubleLoggingInFragment.class, R.id.editTextEmail).setText("a2@example.com");
        AppDriver.click(AppDriver.view(screen, AuthTroubleLoggingInFragment.class, R.id.buttonSendPasswordLink));

        assertNotNull(AppDriver.shown(screen, AuthLoginFragment.class));
        assertNull(AppDriver.shown(screen, AuthTroubleLoggingInFragment.class));
        assertEquals("We have sent you a link to reset your password.", AppDriver.alert());
    }
}
