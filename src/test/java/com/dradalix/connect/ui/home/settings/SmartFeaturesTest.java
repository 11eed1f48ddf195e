/*
 * Opens the smart-feature entry, flips its switch and expects the session to hold the opposite
 * value for smart features and for auto-connect. The value is read both before and after, so the
 * test holds whichever value the new user starts with.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.di.Injector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The smart-feature switch is saved on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class SmartFeaturesTest {

    @Test
    public void switchFlipsSmartFeatures() throws Exception {
        Activity smart = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_smart_feature);
        // The value is taken before the click, so the test works whether the user starts with 0 or
        // 1.
        int before = detail().isSmartFeature();

        SignedIn.click(smart, R.id.rbManageAll);

        // 1 - before turns 0 into 1 and 1 into 0; for example, before = 0 expects 1.
        assertEquals(1 - before, detail().isSmartFeature());
        // Auto-connect is expected to follow the smart-feature value.
        assertEquals(1 - before, detail().isAutoConnect());
    }

    /**
     * Reads the session on each call, so the value after the click comes from the session as it
     * then stands.
     */
    private static User.ResponseData.UserDetail detail() {
        return Injector.applicationComponent.provideSession().getUser().getResponseData().getUserDetail();
    }
}
