/*
 * Walks the full email sign-up and the back-button exits from it. The main test goes from the
 * registration form to the name screen, a separate city picker activity, the phone screen with its
 * own country picker, and finally the code screen. codeAndPrivateAccount finishes any sign-up from
 * the code screen and is shared with GoogleSignInTest. The back tests start from signUpToPhone and
 * check that leaving the name or code screen asks to stop. Yes returns to the welcome screen and
 * Cancel keeps the code screen.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationStopCreateAccountDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationChooseCountryFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationEnterVerificationCodeFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment;
import com.dradalix.connect.ui.home.settings.generalinfo.CityFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up with email, from the welcome screen to home; back on the way asks to stop. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void signsUpWithEmailAndVerifiedPhoneThenChoosesAPrivateAccount() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        AppDriver.click(AppDriver.view(screen, AuthenticationSignupOptionDialog.class, R.id.buttonEmail));

        type(screen, AuthenticationRegistrationFragment.class, R.id.editTextEmail, "a3@example.com");
        type(screen, AuthenticationRegistrationFragment.class, R.id.editTextPassword, "secret3");
        type(screen, AuthenticationRegistrationFragment.class, R.id.editTextRepeatPassword, "secret3");
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.checkboxAgree));
        AppDriver.click(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.buttonLetsGo));

        type(screen, AuthenticationSetDradalixFragment.class, R.id.editTextName, "Grace");
        type(screen, AuthenticationSetDradalixFragment.class, R.id.editTextLastName, "Hopper");
        // Tapping the city field opens a new activity, which follow picks up. pickPlace types a
        // prefix there and chooses a suggestion.
        AppDriver.click(AppDriver.view(screen, AuthenticationSetDradalixFragment.class, R.id.editTextCity));
        Activity cities = AppDriver.follow(screen);
        AppDriver.pickPlace(cities, CityFragment.class, R.id.editTextCity, "Lyo", "Lyon, France");
        // Waits until the city screen finishes, then back resumes the sign-up activity with the
        // place applied.
        AppDriver.until(cities::isFinishing);
        screen = AppDriver.back(screen, cities);
        AppDriver.click(AppDriver.view(screen, AuthenticationSetDradalixFragment.class, R.id.imageViewNext));
        // The chosen place is written into the sign-up request the activity holds. The city
        // carries the country code after it, the area code is the country, and the phone prefix on
        // the next screen is set to match.
        SignUpRequest stored = ((AuthenticationActivity) screen).getSignUpRequest();
        assertEquals("Lyon , FR", stored.getCity());
        assertEquals("FR", stored.getAreaCode());
        assertEquals("+33", AppDriver.<TextView>view(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextCode).getText().toString());

        // Choosing another country replaces the prefix set from the city, so the code lookup at
        // the end must use the new prefix, +41.
        AppDriver.click(AppDriver.view(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextCode));
        Activity countries = AppDriver.follow(screen);
        type(countries, AuthenticationChooseCountryFragment.class, R.id.editTextCountryCode, "Switzerland");
        ListView list = AppDriver.view(countries, AuthenticationChooseCountryFragment.class, R.id.listViewCountries);
        // Waits until typing has narrowed the list to a single country.
        AppDriver.until(() -> list.getAdapter().getCount() == 1);
        // Robolectric lays out list rows only when asked, so populateItems creates them before
        // getChildAt(0) is read.
        shadowOf(list).populateItems();
        AppDriver.click(list.getChildAt(0));
        screen = AppDriver.back(screen, countries);
        type(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextPhone, "791230003");
        AppDriver.click(AppDriver.view(screen, AuthenticationVerifyAccountFragment.class, R.id.imageViewNext));
        assertEquals("We have sent a verification code to your phone.", AppDriver.alert());

        // The +41 must match the prefix chosen above, since the sent code is looked up by prefix
        // and number together.
        assertEquals(HomeActivity.class, codeAndPrivateAccount(screen, "+41", "791230003").getClass());
    }

    /**
     * On the code screen: types the code the server sent to the phone, which signs up, then
     * chooses a private account; the screen reached.
     */
    static Activity codeAndPrivateAccount(Activity screen, String countryCode, String phone) throws Exception {
        // Reads the last code the local server recorded for this prefix and number. Callers pass
        // the same prefix that was in place when the code was sent.
        String code = AppDriver.server().lastOtp(countryCode, phone);
        int[] fields = {R.id.editTextOTP1, R.id.editTextOTP2, R.id.editTextOTP3, R.id.editTextOTP4};
        // One digit goes in each box, so the code needs at least four characters or substring
        // throws.
        for (int i = 0; i < 4; i++) {
            type(screen, AuthenticationEnterVerificationCodeFragment.class, fields[i], code.substring(i, i + 1));
        }
        AppDriver.click(AppDriver.view(screen, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonDone));
        // The code screen shows its check for four seconds, then signs up.
        AppDriver.idleFor(Duration.ofSeconds(4));
        // The newly signed-up user lands in an isolated activity holding the account-type choice.
        screen = AppDriver.follow(screen);
        assertEquals(IsolatedActivity.class, screen.getClass());

        // Choosing private and continuing opens the next activity, which is returned for the
        // caller to check; both callers here expect home.
        AppDriver.click(AppDriver.view(screen, HomeSuccessfullySignUpFragment.class, R.id.radioButtonPrivate));
        AppDriver.click(AppDriver.view(screen, HomeSuccessfullySignUpFragment.class, R.id.buttonContinue));
        return AppDriver.follow(screen);
    }

    @Test
    public void backOnTheNameScreenAsksToStopAndYesStartsOver() throws Exception {
        Activity screen = AppDriver.signUpToPhone("a3.stop@example.com");
        // From the phone screen, the first back returns to the name screen without a dialog. The
        // one-second idle lets the navigation finish before the check.
        screen.onBackPressed();
        AppDriver.idleFor(Duration.ofSeconds(1));
        assertNotNull(AppDriver.shown(screen, AuthenticationSetDradalixFragment.class));

        // A second back, now on the name screen, brings up the stop dialog.
        screen.onBackPressed();
        AppDriver.idleFor(Duration.ofSeconds(1));
        AppDriver.click(AppDriver.view(screen, AuthenticationStopCreateAccountDialog.class, R.id.buttonYes));
        // Yes starts a new authentication activity showing the welcome screen, so the sign-up
        // begins again.
        screen = AppDriver.follow(screen);
        assertEquals(AuthenticationActivity.class, screen.getClass());
        assertNotNull(AppDriver.shown(screen, AuthenticationWelcomeFragment.class));
    }

    @Test
    public void backOnTheCodeScreenAsksToStopAndNoStays() throws Exception {
        Activity screen = AppDriver.signUpToPhone("a3.stay@example.com");
        AppDriver.sendCode(screen, "791230004");
        // Back on the code screen opens the stop dialog at once. Cancel must dismiss it and leave
        // the code screen in place.
        screen.onBackPressed();
        AppDriver.idleFor(Duration.ofSeconds(1));
        AppDriver.click(AppDriver.view(screen, AuthenticationStopCreateAccountDialog.class, R.id.buttonCancel));

        assertNull(AppDriver.shown(screen, AuthenticationStopCreateAccountDialog.class));
        assertNotNull(AppDriver.shown(screen, AuthenticationEnterVerificationCodeFragment.class));
    }

    private static void type(Activity screen, Class<? extends androidx.fragment.app.Fragment> type, int id, String text) {
        AppDriver.<TextView>view(screen, type, id).setText(text);
    }
}
