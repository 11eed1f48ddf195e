/*
 * Walks from home to the settings menu and opens each entry, checking which fragment each one
 * hosts in IsolatedActivity. openSettings and openEntry are also the route that the other settings
 * tests in this package take. The last test makes the in-app review service unbindable and expects
 * rate us to show the app's own AlertDialog with the rate message.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.common.webview.FragmentWebview;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment;
import com.dradalix.connect.ui.home.settings.generalinfo.GeneralInfoFragment;
import com.dradalix.connect.ui.home.settings.pushnotification.PushNotificationsManagementFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment;
import com.dradalix.connect.ui.home.settings.selectlanguage.SelectLanguageFragment;
import com.dradalix.connect.ui.home.settings.smartfeature.SmartFeaturesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From home, the profile chooser's settings icon opens the settings menu, and each entry its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    /** Home, long press, settings icon: the settings menu. */
    static Activity openSettings() throws Exception {
        // Each call signs up a new user, so every test that opens the settings gets its own
        // account.
        Activity home = SignedIn.launch();
        assertEquals(HomeActivity.class, home.getClass());
        // A long press on the tap image, not a click, opens the profile chooser.
        home.findViewById(R.id.ivTapToDradalix).performLongClick();
        Activity chooser = AppDriver.follow(home);
        assertTrue(AppDriver.fragments(chooser).get(0) instanceof ChooseYourProfileFragment);
        Activity settings = SignedIn.click(chooser, R.id.ivSettings);
        // The settings menu and its entries are all hosted in IsolatedActivity, so the fragment is
        // checked as well.
        assertEquals(IsolatedActivity.class, settings.getClass());
        assertTrue(AppDriver.fragments(settings).get(0) instanceof SettingsMenuFragment);
        return settings;
    }

    /** Opens the settings entry with the given title and returns the screen it shows. */
    static Activity openEntry(Activity settings, int title) {
        // The entry is matched by its shown text in the current language; clickText scrolls the
        // menu list to reach entries off screen.
        return SignedIn.clickText(settings, settings.getString(title));
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        // The same settings activity is used to open every entry in turn.
        Activity settings = openSettings();

        assertShows(PushNotificationsManagementFragment.class, openEntry(settings, R.string.settings_push_notification));
        assertShows(SmartFeaturesFragment.class, openEntry(settings, R.string.settings_smart_feature));
        assertShows(SelectLanguageFragment.class, openEntry(settings, R.string.settings_language));
        // Terms, data service and help all host FragmentWebview; only the fragment class is
        // checked.
        assertShows(FragmentWebview.class, openEntry(settings, R.string.settings_terms));
        assertShows(FragmentWebview.class, openEntry(settings, R.string.settings_data_service));
        assertShows(FragmentWebview.class, openEntry(settings, R.string.settings_help));
        assertShows(GeneralInfoFragment.class, openEntry(settings, R.string.settings_general_info));
        assertShows(SecurityAndPrivacyFragment.class, openEntry(settings, R.string.settings_security));
    }

    /** Without a Play Store the review service cannot be bound, and rate us shows the app's own dialog. */
    @Test
    public void rateUsWithoutPlayStoreShowsTheFallbackDialog() throws Exception {
        // Robolectric then fails any bind for this action, which is how a device without the Play
        // Store is modelled; it is set before the app starts.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        Activity settings = openSettings();

        openEntry(settings, R.string.settings_rate_us);
        // The dialog can appear after queued work, so the test waits until the latest dialog is an
        // AlertDialog before reading it.
        AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view, found by android.R.id.message, must show the app's rate
        // message.
        assertEquals(settings.getString(R.string.rate_app_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Compares with equals rather than instanceof, so a subclass of the expected fragment fails.
     */
    private static void assertShows(Class<?> fragment, Activity screen) {
        assertEquals(IsolatedActivity.class, screen.getClass());
        assertEquals(fragment, AppDriver.fragments(screen).get(0).getClass());
    }
}
