/*
 * Checks that the links inside the sign-up texts open the legal pages. clickText taps the named
 * span within a text view, and follow returns the activity that opens. That page must carry the
 * matching title and load a URL whose path ends as expected. loadedUrl asks the Robolectric shadow
 * of the page's WebView for the last URL it loaded, so only the end of the address is checked, not
 * the host.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;
import com.dradalix.connect.ui.common.webview.FragmentWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read the terms and the privacy policy while signing up. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void signUpOptionsOpenTheTerms() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        // The terms link sits inside the option sheet's text, so the tap targets the span with
        // that text rather than the whole view.
        AppDriver.clickText(AppDriver.view(screen, AuthenticationSignupOptionDialog.class, R.id.textViewTerms), "Terms of Use");

        Activity page = AppDriver.follow(screen);
        assertEquals(IsolatedActivity.class, page.getClass());
        assertTrue(AppDriver.texts(page).contains(page.getString(R.string.settings_terms)));
        assertTrue(loadedUrl(page).endsWith("/terms-of-service"));
    }

    @Test
    public void registrationOpensThePrivacyPolicy() throws Exception {
        Activity screen = AppDriver.launch();
        AppDriver.click(AppDriver.view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        AppDriver.click(AppDriver.view(screen, AuthenticationSignupOptionDialog.class, R.id.buttonEmail));
        // The privacy link is part of the agree checkbox's label, so it is reached through that
        // view.
        AppDriver.clickText(AppDriver.view(screen, AuthenticationRegistrationFragment.class, R.id.checkboxAgree), "Privacy");

        Activity page = AppDriver.follow(screen);
        assertTrue(AppDriver.texts(page).contains(page.getString(R.string.settings_data_service)));
        assertTrue(loadedUrl(page).endsWith("/privacy-policy"));
    }

    private static String loadedUrl(Activity page) {
        WebView web = AppDriver.view(page, FragmentWebview.class, R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }
}
