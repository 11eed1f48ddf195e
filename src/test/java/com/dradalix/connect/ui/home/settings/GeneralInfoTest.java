package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dradalix.connect.R;
import com.dradalix.connect.di.Injector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T2: general info is saved with edit-general-info and the settings menu tells of it. */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest {

    @Test
    public void savedNameReachesSessionAndMenu() throws Exception {
        Activity settings = SettingsMenuTest.openSettings();
        Activity info = SettingsMenuTest.openEntry(settings, R.string.settings_general_info);

        ((EditText) info.findViewById(R.id.editTextName)).setText("Grace");
        ((EditText) info.findViewById(R.id.editTextCity)).setText("Zurich, Switzerland");
        SignedIn.click(info, R.id.btnSave);

        assertEquals("Grace", Injector.applicationComponent.provideSession().getUser()
                .getResponseData().getUserDetail().getFirstName());
        assertTrue(SignedIn.toastSays(settings.getString(R.string.success_msg_general_info)));
    }
}
