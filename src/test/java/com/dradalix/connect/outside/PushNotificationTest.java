/*
 * Drives the app's push handling from message to screen. Test users come from AppDriver, a data
 * message is built as the intent the Firebase service receives, and that intent is handed to
 * whichever service the manifest registers for MESSAGING_EVENT. Posted notifications are read back
 * from the shadow NotificationManager, and a tap sends the newest one's content intent and follows
 * the activity it opens. profile signs its user in, so the tests create profiles before calling
 * home for the user who should end up signed in.
 */
package com.dradalix.connect.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.data.model.request.CreateProfileRequest;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel;
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment;
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message reaches the app's messaging service, shows a notification, and its tap opens what it is about. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    static User signUp(String name) throws Exception {
        SignUpRequest request = new SignUpRequest();
        request.setFirstName(name);
        request.setLastName("Muster");
        request.setEmail(name.toLowerCase() + "." + System.nanoTime() + "@example.com");
        request.setPassword("secret1");
        return AppDriver.signUp(request);
    }

    /** Signs the user in and starts the app at home. */
    static Activity home(User user) throws Exception {
        // Marks the session as not new before launching; the assertion makes any landing screen
        // other than HomeActivity fail right here.
        AppDriver.signIn(user).setNewUser(false);
        Activity home = AppDriver.launch();
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** Gives the user a profile through the app's own view model; returns its id. */
    private static int profile(User user) {
        // This replaces whoever was signed in, which is why callers make profiles before starting
        // home for another user.
        AppDriver.signIn(user);
        // The view model is created by the app's own factory, so it gets the same dependencies the
        // app's screens receive.
        ProfileViewModel profiles = Injector.applicationComponent.provideViewModelFactory().create(ProfileViewModel.class);
        CreateProfileRequest request = new CreateProfileRequest();
        request.setDesignId("1");
        request.setAccountType("1");
        request.setBio("Met at the fair");
        profiles.createProfile(request);
        // The requests complete on later looper work, so idling lets createProfile finish before
        // getProfile runs and lets getProfile fill its live data before it is read.
        AppDriver.idleFor(Duration.ofSeconds(1));
        profiles.getProfile();
        AppDriver.idleFor(Duration.ofSeconds(1));
        // Takes the first profile in the list; for a freshly signed-up user this is the one just
        // created.
        return profiles.getGetProfileLiveData().getValue().getResponseBody().getData().getUserProfiles().get(0).getId();
    }

    /**
     * Delivers a data message as the platform does: the intent Firebase hands to the service the
     * manifest names for MESSAGING_EVENT, with the "message" key the app reads.
     */
    static void deliver(String type, String data) {
        // The service is resolved by action and package from the manifest, so the test follows
        // whatever class the app registers.
        Intent find = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(find, 0);
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("from", "000000000000");
        // nanoTime makes the message id differ on every delivery.
        message.putExtra("google.message_id", "0:" + System.nanoTime());
        // The payload is a JSON string under "message": body.type selects the handling and
        // body.data wraps the caller's raw JSON members; data "profile_id":"7" yields
        // "data":{"profile_id":"7"}.
        message.putExtra("message", "{\"body\":{\"type\":\"" + type + "\",\"title\":\"Dradalix\",\"message\":\"News for you\","
                + "\"data\":{" + data + "}}}");
        try {
            Class<? extends FirebaseMessagingService> serviceClass =
                    Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            // handleIntent is the FirebaseMessagingService entry point for an incoming intent, so
            // the service's own message handling runs on this intent.
            Robolectric.buildService(serviceClass).create().get().handleIntent(message);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Notification> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /** Taps the newest notification and follows what it opens. */
    static Activity tap(Activity current) throws Exception {
        List<Notification> shown = notifications();
        // The newest notification is taken as the last one in the shadow's list; an empty list
        // throws here instead of failing an assertion.
        shown.get(shown.size() - 1).contentIntent.send();
        return AppDriver.follow(current);
    }

    @Test
    public void acceptedMingOpensTheContactsProfile() throws Exception {
        User bruno = signUp("Bruno");
        int brunosProfile = profile(bruno);
        Activity home = home(signUp("Anna"));
        // Contact permissions are granted before the tap, so the contact screen opens with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        // profile_id names the other user's profile, so the opened screen must show that user's
        // full name built from the sign-up names.
        deliver("accept_ming", "\"profile_id\":\"" + brunosProfile + "\"");
        assertEquals("Dradalix", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        Activity contact = tap(home);

        assertEquals(IsolatedActivity.class, contact.getClass());
        assertNotNull(AppDriver.shown(contact, ContactProfileFragment.class));
        assertTrue(AppDriver.texts(contact).toString(), AppDriver.texts(contact).contains("Bruno Muster"));
    }

    @Test
    public void connectRequestAsksToConnect() throws Exception {
        User bruno = signUp("Bruno");
        int brunosProfile = profile(bruno);
        User anna = signUp("Anna");
        int annasProfile = profile(anna);
        Activity home = home(anna);

        // The payload carries both profile ids plus the sender's user id and name; the tap must
        // stay on HomeActivity with the connect sheet shown.
        deliver("scan_code", "\"profile_id\":\"" + brunosProfile + "\",\"user_id\":\"" + bruno.getResponseData().getUserDetail().getId()
                + "\",\"my_profile_id\":\"" + annasProfile + "\",\"user_name\":\"Bruno Muster\"");
        Activity next = tap(home);

        assertEquals(HomeActivity.class, next.getClass());
        assertNotNull(AppDriver.shown(next, ConnectBottomSheetDialog.class));
    }

    @Test
    public void newDesignOpensTheDesignStudio() throws Exception {
        Activity home = home(signUp("Anna"));

        // Empty data produces "data":{} in the payload.
        deliver("designstudio_add", "");
        Activity next = tap(home);

        assertNotNull(AppDriver.shown(next, DesignStudioFragment.class));
    }

    @Test
    public void signedOutShowsNothing() throws Exception {
        // No user is signed in, so this delivery must post no notification at all.
        AppDriver.launch();

        deliver("accept_ming", "\"profile_id\":\"1\"");

        assertTrue(notifications().isEmpty());
    }
}
