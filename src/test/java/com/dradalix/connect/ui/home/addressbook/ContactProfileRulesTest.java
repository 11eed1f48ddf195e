package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.ContactsContract;
import android.view.View;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.ui.common.CustomProgressDialog;
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact profile's rules: a refused delete keeps the sheet open; a saved contact is updated on the device. */
@RunWith(RobolectricTestRunner.class)
public class ContactProfileRulesTest {

    /** The server refuses to delete a contact that is already gone: its message shows and the profile stays. */
    @Test
    public void refusedDeleteShowsTheServerMessage() throws Exception {
        User owner = Met.user("Olga", "Owner");
        UserProfiles bea = Met.meet(owner, Met.person("Bea", "Berger", "1"));
        Activity profile = openProfile("Bea Berger");
        Met.remove(bea);

        AppDriver.click(AppDriver.view(profile, ContactProfileFragment.class, R.id.iv_delete));
        View yes = AppDriver.view(profile, DeleteContactBottomSheet.class, R.id.buttonYes);
        yes.performClick();

        // The message shows for a few seconds only: it is looked for while the clock stands still.
        AppDriver.until(() -> BookSteps.find(yes.getRootView(), com.google.android.material.R.id.snackbar_text,
                "Contact not found.") != null);
        assertNotNull(BookSteps.find(yes.getRootView(), com.google.android.material.R.id.snackbar_text, "Contact not found."));
        assertFalse(profile.isFinishing());
        CustomProgressDialog loader = AppDriver.shown(profile, CustomProgressDialog.class);
        assertFalse("the loader is still shown", loader != null && loader.getDialog().isShowing());
    }

    /** A contact saved to the device is found again by its name and note, and takes the new phone number. */
    @Test
    public void savedContactTakesChangedLinks() throws Exception {
        DeviceContacts device = DeviceContacts.install();
        User owner = Met.user("Olga", "Owner");
        User bea = Met.person("Bea", "Berger", "1", Met.link("Phone", "+41791111111"));
        Met.meet(owner, bea);
        Activity home = openAddressBook();
        Activity profile = openProfile(home, "Bea Berger");
        AppDriver.click(AppDriver.view(profile, ContactProfileFragment.class, R.id.ivContact));
        AppDriver.click(AppDriver.view(profile, ContactProfileFragment.class, R.id.iv_back));

        Met.editLinks(bea, Met.link("Phone", "+41792222222"));
        AppDriver.signIn(owner);
        AppDriver.click(home.findViewById(R.id.ivNavSavedBook));
        profile = openProfile(home, "Bea Berger");

        assertTrue(AppDriver.view(profile, ContactProfileFragment.class, R.id.ivContact).isSelected());
        assertEquals(List.of("+41792222222"), device.values(
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER));
    }

    /** Starts the app, with the contact permissions granted, on the address book. */
    private static Activity openAddressBook() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        return BookSteps.openAddressBook();
    }

    private static Activity openProfile(String name) throws Exception {
        return openProfile(openAddressBook(), name);
    }

    private static Activity openProfile(Activity home, String name) {
        AppDriver.click(row(home, AddressBookFragment.class, name).findViewById(R.id.ivBackground));
        return AppDriver.follow(home);
    }
}
