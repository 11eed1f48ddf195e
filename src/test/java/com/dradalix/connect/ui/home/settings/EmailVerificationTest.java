/*
 * Checks changing the signed-in user's email from the security screen. sendCode opens Settings and
 * Security, types the new address on the email screen and saves, which leads to the code screen.
 * One test submits the code the local server recorded for that address and expects the session's
 * email to change, the screen to close and a verified toast. The other submits a different code
 * and expects the failed message in a VerificationDialog with the email unchanged. That message
 * must still show after a rotation, and the dialog closes by itself while the app is away.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog;
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity.EmailSecurityFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification.EmailVerificationFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new email address, verified with the code the server mails, from the security screen. */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {

    /** Settings, Security, email row, new address, Next: the code screen. */
    private static Activity sendCode(String email) throws Exception {
        // openSettings and openEntry come from SettingsMenuTest, so this walk follows the same
        // menu path that test checks.
        Activity security = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_security);
        Activity change = SignedIn.click(security, R.id.viewEmail);
        assertNotNull(AppDriver.shown(change, EmailSecurityFragment.class));
        ((EditText) change.findViewById(R.id.editTextEmail)).setText(email);
        // Saving the new address is what leads to the code screen, which this returns.
        return SignedIn.click(change, R.id.btnSave);
    }

    /**
     * Reads the address from the session the app holds, so the checks see what the app stored
     * after the server answered.
     */
    private static String email() {
        return Injector.applicationComponent.provideSession().getUser().getResponseData().getUserDetail().getEmail();
    }

    @Test
    public void newEmailIsVerifiedWithTheMailedCode() throws Exception {
        // nanoTime makes the address differ from one run to the next.
        String email = "t6.new." + System.nanoTime() + "@example.com";
        Activity verify = sendCode(email);
        assertNotNull(AppDriver.shown(verify, EmailVerificationFragment.class));

        ((EditText) verify.findViewById(R.id.editTextCode)).setText(AppDriver.server().lastEmailCode(email));
        verify.findViewById(R.id.buttonSubmit).performClick();
        // Five seconds of idle time let the submit request and the screen closing finish before
        // the checks.
        AppDriver.idleFor(Duration.ofSeconds(5));

        assertEquals(email, email());
        assertTrue(verify.isFinishing());
        assertTrue(SignedIn.toastSays("Your email address has been verified."));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        String email = "t6.wrong." + System.nanoTime() + "@example.com";
        Activity verify = sendCode(email);
        String code = AppDriver.server().lastEmailCode(email);

        ((EditText) verify.findViewById(R.id.editTextCode)).setText(code.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.buttonSubmit).performClick();
        // No extra time passes, so the failure dialog is checked while it is still up.
        AppDriver.idleFor(Duration.ZERO);

        assertEquals(verify.getString(R.string.label_failed),
                AppDriver.<TextView>view(verify, VerificationDialog.class, R.id.toastMsgDescription).getText().toString());
        assertFalse(verify.isFinishing());
        // The session keeps the old address after a refused code.
        assertFalse(email.equals(email()));

        // Turned before the result has grown, the screen shows it again; it closes by itself while
        // the app is away.
        verify = AppDriver.turn(verify);
        assertEquals(verify.getString(R.string.label_failed),
                AppDriver.<TextView>view(verify, VerificationDialog.class, R.id.toastMsgDescription).getText().toString());
        // Five seconds away is long enough for the dialog's own close to run.
        AppDriver.away(verify, Duration.ofSeconds(5));
        assertNull(AppDriver.shown(verify, VerificationDialog.class));
    }
}
