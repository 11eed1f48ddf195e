// Stand-in for the uCrop image cropping library (not served by Maven Central): only the members this
// app calls. The crop runs in the small UCropActivity here, without a cropping screen.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts UCropActivity for a source image and a destination Uri; the activity answers with
 * RESULT_OK and the destination, read back with getOutput, under the request code REQUEST_CROP.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "ucrop.input";
    static final String EXTRA_OUTPUT_URI = "ucrop.output";
    static final String EXTRA_COMPRESSION_QUALITY = "ucrop.quality";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.options);
        return this;
    }

    /**
     * The result comes to fragment.onActivityResult.
     */
    public void start(Context context, Fragment fragment) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Settings for the crop. Only the compression quality changes the result; the colours and the
     * free-style switch are for a cropping screen, which this stand-in does not show, so they are
     * taken and left unused.
     */
    public static class Options {

        private final Bundle options = new Bundle();

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setCropFrameColor(int color) {
        }

        public void setCropGridColor(int color) {
        }

        public void setActiveControlsWidgetColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        /**
         * JPEG quality of the written image, 0 to 100.
         */
        public void setCompressionQuality(int quality) {
            options.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }
    }
}
