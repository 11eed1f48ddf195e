/*
 * Robolectric test that signs up, adds a profile named "Bio" through the profile chooser, then
 * opens the QR screen from home. It decodes the image shown there with ZXing and compares the text
 * to the deeplink of the session user's first profile.
 */
package com.dradalix.connect.ui.home;

import static com.dradalix.connect.ui.home.HomeSteps.addProfile;
import static com.dradalix.connect.ui.home.HomeSteps.assertShows;
import static com.dradalix.connect.ui.home.HomeSteps.click;
import static com.dradalix.connect.ui.home.HomeSteps.openChooser;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dradalix.connect.R;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.ui.home.chooseyourprofile.qrcode.QRCodeFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's QR button shows a code that reads as the current profile's link. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @Test
    public void qrCodeCarriesTheCurrentProfileLink() throws Exception {
        HomeSession.signUp(false);
        Activity home = HomeSteps.start();
        Activity chooser = openChooser(home);
        addProfile(chooser, "Bio");
        click(chooser, R.id.ivDradalix);

        // click returns an Activity, and the QR screen is read from the one reached by clicking
        // home's ivQRCode.
        Activity qr = click(home, R.id.ivQRCode);

        assertShows(qr, QRCodeFragment.class);
        // The cast chain requires the ImageView to hold a BitmapDrawable; any other drawable
        // throws ClassCastException and fails the test.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row into the array, with the bitmap width as stride.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns ARGB into luminance, HybridBinarizer thresholds it to black and
        // white, and MultiFormatReader tries the barcode formats; if no code is found, decode
        // throws and the test fails.
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The expected link comes from the stored session rather than from the screen, so a QR
        // holding any other text fails.
        UserProfiles current = HomeSession.session().getUser().getResponseData().getUserDetail().getUserProfiles().get(0);
        assertEquals(current.getDeeplinkUrl(), read);
    }
}
