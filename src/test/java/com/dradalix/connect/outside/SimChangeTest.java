/*
 * Simulates a SIM swap for a signed-in user. simLoaded sets the serial on the TelephonyManager
 * shadows of both the activity and the application, then calls every receiver registered for
 * SIM_STATE_CHANGED directly, with the activity as its context. Two loads with different serials
 * must raise the SIM-changed sheet, and its Yes button leads to phone verification prefilled with
 * the user's country code. Two loads with the same serial must show nothing. The OTP that the test
 * server records for the new number is typed in to replace the stored number, or it can be sent
 * again once the resend button becomes enabled.
 */
package com.dradalix.connect.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationEnterVerificationCodeFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;
import com.dradalix.connect.ui.common.SimChangedBottomSheetDialog;
import com.dradalix.connect.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** A new SIM card in the phone asks to verify the new phone number, which then replaces the old one. */
@RunWith(RobolectricTestRunner.class)
public class SimChangeTest {

    /** A user signed up with a Swiss phone number, at home. */
    private static Activity home(String phone) throws Exception {
        SignUpRequest request = new SignUpRequest();
        request.setFirstName("Carla");
        request.setLastName("Muster");
        request.setEmail("carla." + System.nanoTime() + "@example.com");
        request.setPassword("secret1");
        // This +41 is the code the verify screen must later show prefilled.
        request.setCountryCode("+41");
        request.setPhoneNumber(phone);
        AppDriver.signIn(AppDriver.signUp(request)).setNewUser(false);
        // READ_PHONE_STATE is granted before launch so that home starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity home = AppDriver.launch();
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** The phone reports a loaded SIM card with this serial number. */
    private static void simLoaded(Activity home, String serial) {
        // The serial is set on both TelephonyManagers because the app may read it through either
        // context.
        for (Context context : new Context[] {home, RuntimeEnvironment.getApplication()}) {
            shadowOf(context.getSystemService(TelephonyManager.class)).setSimSerialNumber(serial);
        }
        // The platform hands a receiver that an activity registered that activity as its context
        // (ContextImpl.getOuterContext); Robolectric's broadcast hands the inner ContextImpl, so the
        // broadcast is delivered here as the platform does.
        Intent loaded = new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED");
        // Receivers are matched by action on the shadow application, so every matching receiver
        // runs, including those registered by activities.
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.getIntentFilter().matchAction(loaded.getAction())) {
                registered.getBroadcastReceiver().onReceive(home, loaded);
            }
        }
        // Idling lets work that the receiver posted, such as showing the sheet, run before this
        // returns.
        AppDriver.idleFor(Duration.ofSeconds(1));
    }

    /** New SIM, Yes on the sheet, the new number: the code screen. */
    private static Activity sendCodeToNewNumber(Activity home, String phone) {
        // Two loads with different serials give the app a change to detect; sameSimAsksNothing
        // loads the same serial twice instead.
        simLoaded(home, "8941000000000000001");
        simLoaded(home, "8941000000000000002");
        AppDriver.click(AppDriver.view(home, SimChangedBottomSheetDialog.class, R.id.buttonYes));
        Activity verify = AppDriver.follow(home);
        assertEquals(IsolatedActivity.class, verify.getClass());
        // The country code field must already hold the user's stored +41.
        assertEquals("+41", AppDriver.<TextView>view(verify, AuthenticationVerifyAccountFragment.class, R.id.editTextCode).getText().toString());
        AppDriver.sendCode(verify, phone);
        assertNotNull(AppDriver.shown(verify, AuthenticationEnterVerificationCodeFragment.class));
        return verify;
    }

    @Test
    public void newSimVerifiesTheNewPhoneNumber() throws Exception {
        Activity home = home("791110001");
        Activity verify = sendCodeToNewNumber(home, "791110002");

        // The OTP is read from the test server for the new number and split one character per
        // field, so it must have at least four characters; code 1234 fills the fields with 1, 2, 3
        // and 4.
        String code = AppDriver.server().lastOtp("+41", "791110002");
        int[] fields = {R.id.editTextOTP1, R.id.editTextOTP2, R.id.editTextOTP3, R.id.editTextOTP4};
        for (int i = 0; i < 4; i++) {
            AppDriver.<TextView>view(verify, AuthenticationEnterVerificationCodeFragment.class, fields[i]).setText(code.substring(i, i + 1));
        }
        AppDriver.click(AppDriver.view(verify, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonDone));
        // Four seconds of idle time cover the verify request and the move to the next screen
        // before follow picks up the new activity.
        AppDriver.idleFor(Duration.ofSeconds(4));
        Activity next = AppDriver.follow(verify);

        assertEquals(HomeActivity.class, next.getClass());
        // The session's stored user must now carry the new number, not the one it signed up with.
        assertEquals("791110002", Injector.applicationComponent.provideSession().getUser().getResponseData().getUserDetail().getPhoneNumber());
    }

    @Test
    public void sameSimAsksNothing() throws Exception {
        Activity home = home("791110003");

        simLoaded(home, "8941000000000000003");
        simLoaded(home, "8941000000000000003");

        assertNull(AppDriver.shown(home, SimChangedBottomSheetDialog.class));
    }

    @Test
    public void codeIsSentAgainInTheHomeFlow() throws Exception {
        Activity verify = sendCodeToNewNumber(home("791110004"), "791110005");

        // Idling 181 seconds of scheduled time must be enough for the resend button to become
        // enabled, which the next line asserts.
        AppDriver.idleFor(Duration.ofSeconds(181));
        assertTrue(AppDriver.view(verify, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonResend).isEnabled());
        // Toasts are cleared first so that only messages shown by this click remain.
        ShadowToast.reset();
        AppDriver.click(AppDriver.view(verify, AuthenticationEnterVerificationCodeFragment.class, R.id.buttonResend));

        assertEquals("We have sent a verification code to your phone.", AppDriver.alert());
        assertNotNull(AppDriver.server().lastOtp("+41", "791110005"));
    }
}
