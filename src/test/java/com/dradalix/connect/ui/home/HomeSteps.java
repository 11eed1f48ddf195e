package com.dradalix.connect.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.database.Cursor;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment;
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment;
import com.dradalix.connect.util.image.ImagePickerHelper;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The user's steps through the home screens that several job tests share. */
public final class HomeSteps {
    private HomeSteps() {
    }

    static boolean shows(Activity screen, Class<? extends Fragment> type) {
        return AppDriver.fragments(screen).stream().anyMatch(type::isInstance);
    }

    static void assertShows(Activity screen, Class<? extends Fragment> type) {
        assertTrue(type.getSimpleName() + " not in " + AppDriver.fragments(screen), shows(screen, type));
    }

    /** Taps the view and returns the screen on top afterwards. */
    static Activity click(Activity screen, int id) {
        View view = shown(screen.getWindow().getDecorView(), id, null);
        // A screen that opened another one with shared elements keeps them hidden (no transition
        // ends under Robolectric); the view is then taken by its id.
        return tap(screen, view != null ? view : screen.findViewById(id));
    }

    public static Activity tap(Activity screen, View view) {
        view.performClick();
        return settle(screen);
    }

    /**
     * Taps the view that opens a screen for a result and returns that screen; giveBack later hands
     * its result back under the request the opener made (the screens the app opens in
     * IsolatedActivity look alike to AppDriver.back, which finds the request by the intent).
     */
    static Activity openForResult(Activity screen, int id, ShadowActivity.IntentForResult[] request) {
        Activity opened = click(screen, id);
        request[0] = shadowOf(screen).getNextStartedActivityForResult();
        return opened;
    }

    static void giveBack(Activity opener, ShadowActivity.IntentForResult request, Activity opened) {
        ShadowActivity result = shadowOf(opened);
        shadowOf(opener).internalCallDispatchActivityResult(null, request.requestCode, result.getResultCode(), result.getResultIntent());
        settle(opener);
    }

    /** Starts the app from its launcher and lets its first requests finish. */
    public static Activity start() throws IOException {
        return settle(AppDriver.launch());
    }

    /**
     * Lets the app's requests to the local server finish (they run on real threads) while the main
     * looper's clock moves on in small steps, and follows the activities started meanwhile.
     */
    public static Activity settle(Activity screen) {
        Activity top = screen;
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            top = AppDriver.follow(top);
        }
        return top;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first shown view with this id, and holding the text when one is given. */
    static View shown(View root, int id, String text) {
        return find(root, id, text, true);
    }

    /** The first view with this id, holding the text when one is given, shown or not when asked. */
    static View find(View root, int id, String text, boolean shownOnly) {
        if (shownOnly && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id && (text == null || holds(root, text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view with this id inside the shown dialog of this type. */
    static View inDialog(Activity screen, Class<? extends DialogFragment> type, int id) {
        for (Fragment fragment : AppDriver.fragments(screen)) {
            if (type.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not in " + AppDriver.fragments(screen));
    }

    /** Home -> long press -> the profile chooser. */
    public static Activity openChooser(Activity home) {
        home.findViewById(R.id.ivTapToDradalix).performLongClick();
        Activity chooser = settle(home);
        assertShows(chooser, ChooseYourProfileFragment.class);
        return chooser;
    }

    /** Turns the chooser to its last page (add profile), where only the newest profile's page is kept. */
    private static void lastPage(Activity chooser) {
        ViewPager pager = chooser.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle(chooser);
    }

    /** Chooser -> add profile -> design -> links -> bio -> create-profile, back on the reloaded chooser. */
    public static void addProfile(Activity chooser, String bio) throws IOException {
        addProfile(chooser, bio, false);
    }

    /** The same, with a picture chosen from the gallery on the design step when asked. */
    static void addProfile(Activity chooser, String bio, boolean picture) throws IOException {
        lastPage(chooser);
        Activity builder = click(chooser, R.id.layoutAddProfile);
        assertShows(builder, HomeProfileBuilderFragment.class);
        if (picture) {
            click(builder, R.id.ivCamera);
            pickPicture(builder);
        }
        click(builder, R.id.buttonTryNow);
        assertShows(builder, LinkDetailsFragment.class);
        click(builder, R.id.btnSave);
        assertShows(builder, HomeProfileBuilderDetailsFragment.class);
        type(builder, R.id.editTextBio, bio);
        click(builder, R.id.btnSave);
        // A picture goes first to the object store, on the upload's own threads.
        AppDriver.until(builder::isFinishing);
        assertTrue(builder.isFinishing());
        settle(chooser);
    }

    /** Chooser -> the newest profile's own view. */
    static Activity openOwnProfile(Activity chooser) {
        lastPage(chooser);
        View card = shown(chooser.getWindow().getDecorView(), R.id.layoutProfile, null);
        // The card's options menu may be open; a tap on the card first closes it.
        if (((View) card.getParent()).findViewById(R.id.layoutOptions).getVisibility() == View.VISIBLE) {
            tap(chooser, card);
        }
        Activity own = tap(chooser, card);
        assertShows(own, OwnProfileViewFragment.class);
        return own;
    }

    /**
     * In the shown picture picker, chooses a 40 x 30 PNG from the gallery as a user would: taps
     * Gallery, allows the storage permissions, the gallery answers with the picture's content Uri,
     * and the crop screen runs.
     */
    static void pickPicture(Activity screen) throws IOException {
        inDialog(screen, ImagePickerHelper.class, R.id.gallery).performClick();
        AppDriver.idleFor(Duration.ofSeconds(1));
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != null) {
            // The system's permission screen, answered here by the user's Allow.
            Intent permissions = shadow.getNextStartedActivity();
            assertTrue(String.valueOf(permissions), PackageManager.ACTION_REQUEST_PERMISSIONS.equals(permissions.getAction()));
            shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            AppDriver.idleFor(Duration.ofSeconds(1));
        }
        Intent pick = shadow.getNextStartedActivity();
        assertTrue(String.valueOf(pick), pick != null && Intent.ACTION_PICK.equals(pick.getAction()));
        File png = new File(screen.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        Uri picture = Uri.parse("content://" + Gallery.AUTHORITY + "/" + png.getName());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        AppDriver.idleFor(Duration.ofSeconds(1));
        Intent crop = shadow.getNextStartedActivity();
        assertTrue(String.valueOf(crop), crop != null && UCropActivity.class.getName().equals(crop.getComponent().getClassName()));
        AppDriver.back(screen, Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
    }

    /** The device's gallery as far as the picker uses it: a picture's content Uri opens the file. */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }
}
