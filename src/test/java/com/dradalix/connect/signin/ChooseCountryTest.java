/*
 * Signs up as far as the phone screen, taps its country code field to open the country list, and
 * filters that list by typing into its search field until exactly one row remains. The first test
 * checks the full list size, taps the remaining row and goes back to find that country's code in
 * the phone screen's code field. The second runs the same filter under the German locale and
 * expects the German country name.
 */
package com.dradalix.connect.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationChooseCountryFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choose the phone's country code while signing up (list from R.raw.country / country_de). */
@RunWith(RobolectricTestRunner.class)
public class ChooseCountryTest {

    @Test
    public void typingFiltersTheListAndTheTappedCountryFillsTheCode() throws Exception {
        Activity screen = AppDriver.signUpToPhone("a4@example.com");
        Activity countries = openCountries(screen);
        ListView list = AppDriver.view(countries, AuthenticationChooseCountryFragment.class, R.id.listViewCountries);
        // The unfiltered adapter must hold 245 entries before anything is typed.
        assertEquals(245, list.getAdapter().getCount());

        assertEquals("Switzerland (+41)", filter(countries, "switz"));
        // Row 0 is the only row that filter left.
        AppDriver.click(list.getChildAt(0));

        // Going back leaves the country list and returns to the sign-up screen, whose code field
        // must now hold the picked code.
        screen = AppDriver.back(screen, countries);
        assertEquals("+41", AppDriver.<TextView>view(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextCode).getText().toString());
    }

    @Test
    @Config(qualifiers = "de")
    public void germanDeviceListsGermanNames() throws Exception {
        Activity countries = openCountries(AppDriver.signUpToPhone("a4.de@example.com"));
        assertEquals("Schweiz (+41)", filter(countries, "schweiz"));
    }

    private static Activity openCountries(Activity screen) {
        AppDriver.click(AppDriver.view(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextCode));
        return AppDriver.follow(screen);
    }

    /** Types into the search field and returns the single row left. */
    private static String filter(Activity countries, String typed) {
        AppDriver.<TextView>view(countries, AuthenticationChooseCountryFragment.class, R.id.editTextCountryCode).setText(typed);
        ListView list = AppDriver.view(countries, AuthenticationChooseCountryFragment.class, R.id.listViewCountries);
        // Filtering may finish later, so this waits until the adapter shows exactly one row; a
        // query that matches more or fewer rows never satisfies the wait.
        AppDriver.until(() -> list.getAdapter().getCount() == 1);
        // populateItems makes the ListView create its child views, so getChildAt(0) has a row to
        // read.
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(0).findViewById(R.id.textViewName)).getText().toString();
    }
}
