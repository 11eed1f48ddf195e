/*
 * Tests two actions on the security screen for a signed-up user, both reached through the
 * SettingsMenuTest helpers. The first is logout: it must be confirmed in a dialog and must leave
 * the session without a user and the sign-in screen shown. The second is a password change: it
 * must close the change screen and leave the security screen's success toast.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword.ChangePasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Security and privacy, reached from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAndPrivacyTest {

    @Test
    public void logoutClearsTheSessionAndOpensSignIn() throws Exception {
        Activity security = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_security);
        // The first fragment of the activity is taken as the screen it shows.
        assertTrue(AppDriver.fragments(security).get(0) instanceof SecurityAndPrivacyFragment);

        // This is a plain performClick rather than SignedIn.click, because logout first shows a
        // confirmation dialog instead of opening a screen.
        security.findViewById(R.id.buttonLogout).performClick();
        // Runs the main looper for two seconds so that the dialog exists before it is fetched.
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the logout; follow picks up the activity that logout opens.
        Activity next = AppDriver.follow(security);

        Session session = Injector.applicationComponent.provideSession();
        assertEquals(AuthenticationActivity.class, next.getClass());
        // Logout must clear the stored user as well as the logged-in flag.
        assertNull(session.getUser());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void changePasswordTellsTheSecurityScreen() throws Exception {
        Activity security = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_security);
        // The password label opens the change-password screen in its own activity.
        Activity change = SignedIn.click(security, R.id.textViewLabelPassword);
        assertTrue(AppDriver.fragments(change).get(0) instanceof ChangePasswordFragment);

        ((EditText) change.findViewById(R.id.editCurrentPassword)).setText(SignedIn.PASSWORD);
        ((EditText) change.findViewById(R.id.editTextNewPassword)).setText("newsecret");
        ((EditText) change.findViewById(R.id.editTextConfirmPassword)).setText("newsecret");
        // The current-password field holds SignedIn.PASSWORD, the password the user was signed up
        // with; new and confirm match.
        SignedIn.click(change, R.id.btnSave);

        // A successful change finishes the change screen.
        assertTrue(change.isFinishing());
        // The expected toast is the success string, read through the security activity's resources
        // so it matches the current language.
        assertTrue(SignedIn.toastSays(security.getString(R.string.success_msg_password_change)));
    }
}
