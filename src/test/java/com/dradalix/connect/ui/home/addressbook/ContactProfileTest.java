/*
 * Installs a SQLite-backed contacts provider, grants contact permissions, and meets Bea with
 * email, phone and Instagram links, on a tall 360 by 1200 dp screen. It opens her profile from her
 * address book row, checks the sections shown, and taps the Email row, which must start a mailto
 * intent. It then saves her to the device, checking the stored name and phone rows. Finally it
 * deletes her: the profile finishes, and the address book is empty and shows its message.
 */
package com.dradalix.connect.ui.home.addressbook;

import static com.dradalix.connect.ui.home.addressbook.BookSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A contact's profile opens its links in other apps, saves the contact to the device and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ContactProfileTest {

    @Test
    public void contactIsSavedToTheDeviceThenDeleted() throws Exception {
        // Registers a fresh, empty provider under ContactsContract.AUTHORITY before the app
        // starts, so the later values() reads see only rows this test writes.
        DeviceContacts device = DeviceContacts.install();
        // The grant goes on the application's shadow before launch, so the contact writes behind
        // ivContact are permitted.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        User owner = Met.user("Olga", "Owner");
        Met.meet(owner, Met.person("Bea", "Berger", "1",
                Met.link("Email", "bea@example.com"), Met.link("Phone", "+41791234567"), Met.link("Instagram", "bea_b")));
        Activity home = BookSteps.openAddressBook();

        AppDriver.click(row(home, AddressBookFragment.class, "Bea Berger").findViewById(R.id.ivBackground));
        // follow takes the screen opened from home by the row's ivBackground click; the later
        // checks run on that profile.
        Activity profile = AppDriver.follow(home);
        List<String> texts = AppDriver.texts(profile);
        assertTrue(texts.toString(), texts.containsAll(List.of("Bea Berger", "Basics", "Social media", "Email", "Instagram")));
        // find locates the TextView with id txtSocialMedia reading "Email"; the click goes to its
        // parent, the row around that label.
        AppDriver.click((View) BookSteps.find(profile.getWindow().getDecorView(), R.id.txtSocialMedia, "Email").getParent());
        // Robolectric records the started intent instead of opening a mail app, so the action and
        // data can be checked.
        Intent mail = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:bea@example.com", mail.getDataString());

        AppDriver.click(AppDriver.view(profile, ContactProfileFragment.class, R.id.ivContact));
        // The column argument is an SQL expression; in the name row, data2 and data3 hold the
        // given and family name, so they join to "Bea Berger".
        assertEquals(List.of("Bea Berger"), device.values(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "data2 || ' ' || data3"));
        // Exactly one phone row is stored, so the Email and Instagram links do not end up as phone
        // numbers.
        assertEquals(List.of("+41791234567"), device.values(
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER));

        AppDriver.click(AppDriver.view(profile, ContactProfileFragment.class, R.id.iv_delete));
        AppDriver.click(AppDriver.view(profile, DeleteContactBottomSheet.class, R.id.buttonYes));
        // With the delete accepted, the profile starts finishing straight after Yes.
        assertTrue(profile.isFinishing());
        AppDriver.back(home, profile);
        // Back on home, the list has no names left and the empty message is shown.
        assertEquals(List.of(), BookSteps.names(home, AddressBookFragment.class));
        assertTrue(AppDriver.texts(home).contains("No contact found."));
    }
}
