package com.dradalix.connect.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

import java.io.IOException;
import java.time.Duration;

/** The user's steps through the home screens that several job tests share. */
final class HomeSteps {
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

    static Activity tap(Activity screen, View view) {
        view.performClick();
        return settle(screen);
    }

    /** Starts the app from its launcher and lets its first requests finish. */
    static Activity start() throws IOException {
        return settle(AppDriver.launch());
    }

    /**
     * Lets the app's requests to the local server finish (they run on real threads) while the main
     * looper's clock moves on in small steps, and follows the activities started meanwhile.
     */
    static Activity settle(Activity screen) {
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

    private static boolean holds(View view, String text) {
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
    static Activity openChooser(Activity home) {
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
    static void addProfile(Activity chooser, String bio) {
        lastPage(chooser);
        Activity builder = click(chooser, R.id.layoutAddProfile);
        assertShows(builder, HomeProfileBuilderFragment.class);
        click(builder, R.id.buttonTryNow);
        assertShows(builder, LinkDetailsFragment.class);
        click(builder, R.id.btnSave);
        assertShows(builder, HomeProfileBuilderDetailsFragment.class);
        type(builder, R.id.editTextBio, bio);
        click(builder, R.id.btnSave);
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
}
