/*
 * Types refused values into the log-in form, the email registration form and the phone field, then
 * reads the error each TextInputLayout shows. assertError compares that error with the expected
 * string resource, so a test breaks when a different check fires or none does. Most cases sit one
 * step past a limit, to pin where the limit is.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The input checks (util/Validator) of the sign-in screens: each refused value shows its message
 * on the field and sends nothing, so the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInValidationTest {

    @Test
    public void blankEmailIsRefused() throws Exception {
        Activity screen = AppDriver.openLogIn();
        // The value is only spaces, so the email counts as blank rather than malformed, and the
        // blank message is expected instead of the format one.
        AppDriver.logIn(screen, "   ", "secret1");
        assertError(screen, AuthLoginFragment.class, R.id.textInputEmail, R.string.error_msg_enter_email);
    }

    @Test
    public void malformedEmailIsRefused() throws Exception {
        Activity screen = AppDriver.openLogIn();
        // There is no @ sign, so the format check fails even though the field is not blank.
        AppDriver.logIn(screen, "ada.example.com", "secret1");
        assertError(screen, AuthLoginFragment.class, R.id.textInputEmail, R.string.validation_valid_email);
    }

    @Test
    public void blankPasswordIsRefused() throws Exception {
        Activity screen = AppDriver.openLogIn();
        AppDriver.logIn(screen, "ada@example.com", "   ");
        assertError(screen, AuthLoginFragment.class, R.id.textInputPassword, R.string.validation_empty_password);
    }

    @Test
    public void passwordUnderSixCharactersIsRefused() throws Exception {
        Activity screen = AppDriver.openLogIn();
        // Five characters, one short of the six the rule needs.
        AppDriver.logIn(screen, "ada@example.com", "12345");
        assertError(screen, AuthLoginFragment.class, R.id.textInputPassword, R.string.validation_valid_password);
    }

    @Test
    public void differentRepeatedPasswordIsRefused() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        AppDriver.click(AppDriver.view(screen, AuthenticationSignupOptionDialog.class, R.id.buttonEmail));
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextEmail).setText("ada@example.com");
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextPassword).setText("secret1");
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextRepeatPassword).setText("secret2");
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.checkboxAgree));
        // The passwords differ only in their last character. The alert and the error under the
        // repeat field must carry the same text.
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.buttonLetsGo));

        assertEquals("Password and repeat password did not match", AppDriver.alert());
        TextInputLayout repeat = AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.textInputRepeatPassword);
        assertEquals("Password and repeat password did not match", String.valueOf(repeat.getError()));
    }

    @Test
    public void phoneOverThirteenDigitsIsRefused() throws Exception {
        Activity screen = AppDriver.signUpToPhone("ada.phone@example.com");
        // Fourteen digits, one over thirteen. signUpToPhone has already walked the sign-up as far
        // as the phone screen.
        AppDriver.sendCode(screen, "12345678901234");
        assertError(screen, AuthenticationVerifyAccountFragment.class, R.id.textInputPhone, R.string.validation_valid_phone2);
    }

    private static void assertError(Activity screen, Class<? extends androidx.fragment.app.Fragment> type, int field, int message) {
        TextInputLayout layout = AppDriver.view(screen, type, field);
        // String.valueOf turns a missing error into the text null, so an absent error fails the
        // comparison instead of throwing.
        assertEquals(screen.getString(message), String.valueOf(layout.getError()));
    }
}
