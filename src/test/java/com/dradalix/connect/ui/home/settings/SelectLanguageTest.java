/*
 * Checks the language setting in two ways. Picking German in the settings restarts into home with
 * German text and stores "de" in the session. A language already stored in the session is applied
 * on the next start.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.home.HomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language chosen in the settings; the app starts again in it. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    /**
     * Restores English as the default locale after each test, so that a language set here doesn't
     * carry into the next test.
     */
    @After
    public void englishAgain() {
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void germanRestartsTheAppInGerman() throws Exception {
        Activity language = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_language);

        // Tapping German returns the restarted app's screen, which must be HomeActivity.
        Activity home = SignedIn.click(language, R.id.viewGerman);

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("de", Injector.applicationComponent.provideSession().getLanguage());
        // The collected texts serve as the failure message, so a miss shows what the screen did
        // display.
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains("Tippen zum Verbinden"));
    }

    @Test
    public void storedLanguageIsKeptOnTheNextStart() throws Exception {
        // The language is set straight in the session, without the settings screen, so the test
        // shows that the stored value alone is applied at start.
        Injector.applicationComponent.provideSession().setLanguage("de");

        // No user is signed up in this test, so the first screen is the welcome screen with its
        // German register text.
        Activity welcome = AppDriver.launch();

        assertEquals("de", Injector.applicationComponent.provideSession().getLanguage());
        assertTrue(AppDriver.texts(welcome).toString(), AppDriver.texts(welcome).contains("Registrieren"));
    }
}
