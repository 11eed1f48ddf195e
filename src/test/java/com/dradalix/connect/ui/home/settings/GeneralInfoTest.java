/*
 * Drives the general-info screen for a freshly signed-up user: it types a first name, picks a city
 * through a separate picker screen, saves, and then reads the user back from the session that
 * Injector's application component provides. Saving must do two things: update the session's user
 * detail and leave a success toast. The order matters: the picker must finish and hand back the
 * city before save is clicked.
 */
package com.dradalix.connect.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.home.settings.generalinfo.CityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** General info is saved with edit-general-info and the settings menu tells of it. */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest {

    @Test
    public void savedNameReachesSessionAndMenu() throws Exception {
        Activity settings = SettingsMenuTest.openSettings();
        Activity info = SettingsMenuTest.openEntry(settings, R.string.settings_general_info);

        ((EditText) info.findViewById(R.id.editTextName)).setText("Grace");
        // Clicking the city field opens another activity for picking a place, and that activity is
        // what comes back here; the info screen stays as info.
        Activity cities = SignedIn.click(info, R.id.editTextCity);
        // The arguments give the picker's fragment, the field to type into, the search prefix and
        // the suggestion to choose.
        AppDriver.pickPlace(cities, CityFragment.class, R.id.editTextCity, "Gen", "Geneva, Switzerland");
        // Waits until the picker is closing, so that the chosen city has reached the info screen
        // before save is pressed.
        AppDriver.until(cities::isFinishing);
        // back returns the info screen once the picker is gone; save is clicked there and not on
        // the picker.
        SignedIn.click(AppDriver.back(info, cities), R.id.btnSave);

        User.ResponseData.UserDetail saved = Injector.applicationComponent.provideSession().getUser()
                .getResponseData().getUserDetail();
        assertEquals("Grace", saved.getFirstName());
        // The stored city reads "Geneva , CH", not the suggestion text "Geneva, Switzerland", so
        // the picked place is reshaped before it is saved.
        assertEquals("Geneva , CH", saved.getCity());
        assertTrue(SignedIn.toastSays(settings.getString(R.string.success_msg_general_info)));
    }
}
