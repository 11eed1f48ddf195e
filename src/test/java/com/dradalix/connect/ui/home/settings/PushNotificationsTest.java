/*
 * Opens the push-notification entry from the settings menu, flips the master switch once and reads
 * the user from the session. Both the push flag and the reminder flag are expected to end at 0.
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

/** The master switch of the push settings is saved on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    @Test
    public void masterSwitchTurnsPushOff() throws Exception {
        Activity push = SettingsMenuTest.openEntry(SettingsMenuTest.openSettings(), R.string.settings_push_notification);

        // The test expects this single click to turn push off for a newly signed-up user.
        SignedIn.click(push, R.id.rbManageAll);

        User.ResponseData.UserDetail detail = Injector.applicationComponent.provideSession().getUser()
                .getResponseData().getUserDetail();
        // The flags are ints, with 0 for off.
        assertEquals(0, detail.isPushOn());
        // Reminders go off with the master switch, although only that switch was touched.
        assertEquals(0, detail.isReminder());
    }
}
