/*
 * Covers the email sign-up steps where the local server's answer decides the outcome.
 * registeredEmailIsRefused creates an address first and expects the form to stay with an alert.
 * The countdown test moves time forward with idleFor to watch the resend button unlock and lock
 * again. wrongCodeIsRefused reads the code the server last sent for the phone and submits a
 * different one. signUpToPhone brings each of the last two tests to the phone screen, and sendCode
 * asks for the SMS code.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationEnterVerificationCodeFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the server decides during the email sign-up: a taken email, the SMS code and its resend. */
@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest {

    @Test
    public void registeredEmailIsRefused() throws Exception {
        // The address exists before the form is filled, so submitting the same email must be
        // refused.
        AppDriver.account("taken@example.com", "secret1", "1");
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        AppDriver.click(AppDriver.view(screen, AuthenticationSignupOptionDialog.class, R.id.buttonEmail));
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextEmail).setText("taken@example.com");
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextPassword).setText("secret1");
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextRepeatPassword).setText("secret1");
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.checkboxAgree));
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.buttonLetsGo));

        assertEquals("This email address is already registered.", AppDriver.alert());
        // The registration form stays in front, so the user can change the email.
        assertNotNull(AppDriver.shown(screen, AuthenticationRegistrationFragment.class));
    }

    @Test
    public void newCodeCanBeAskedForOnlyOnceTheCountdownEnds() throws Exception {
        Activity screen = AppDriver.signUpToPhone("countdown@example.com");
        AppDriver.sendCode(screen, "791230101");
        TextView countdown = AppDriver.view(screen, AuthenticationEnterVerificationCodeFragment.class, R.id.textViewTextResend);
        TextView resend = AppDriver.view(screen, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonResend);
        // Right after sending, the countdown is running and resend stays disabled.
        assertTrue(countdown.getText().toString().startsWith("The code expires in 17"));
        assertFalse(resend.isEnabled());

        // Three minutes is enough for the countdown to run out. The label then switches to the
        // expired text and resend unlocks.
        AppDriver.idleFor(Duration.ofMinutes(3));
        assertEquals("Code expired!", countdown.getText().toString());
        assertTrue(resend.isEnabled());

        AppDriver.click(resend);
        assertEquals("We have sent a verification code to your phone.", AppDriver.alert());
        // The resend starts a new countdown with the same leading text and locks the button again.
        assertTrue(countdown.getText().toString().startsWith("The code expires in 17"));
        assertFalse(resend.isEnabled());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        Activity screen = AppDriver.signUpToPhone("wrong.code@example.com");
        AppDriver.sendCode(screen, "791230102");
        String code = AppDriver.server().lastOtp("", "791230102");
        // Adds one to the first digit modulo ten and keeps the rest, so the result always differs
        // from the real code: 4821 becomes 5821, and 9821 becomes 0821.
        String wrong = (code.charAt(0) - '0' + 1) % 10 + code.substring(1);
        int[] fields = {R.id.editTextOTP1, R.id.editTextOTP2, R.id.editTextOTP3, R.id.editTextOTP4};
        // Each of the four boxes takes one character of the wrong code.
        for (int i = 0; i < 4; i++) {
            AppDriver.<TextView>view(screen, AuthenticationEnterVerificationCodeFragment.class, fields[i]).setText(wrong.substring(i, i + 1));
        }
        AppDriver.click(AppDriver.view(screen, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonDone));

        // The failure shows as the verification dialog's description, while the code screen stays
        // for another try.
        assertEquals(screen.getString(R.string.label_failed),
                AppDriver.<TextView>view(screen, VerificationDialog.class, R.id.toastMsgDescription).getText().toString());
        assertNotNull(AppDriver.shown(screen, AuthenticationEnterVerificationCodeFragment.class));
    }
}
