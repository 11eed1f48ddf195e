package com.dradalix.connect.ui.home.designs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.HomeSession;
import com.dradalix.connect.ui.home.HomeSteps;
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment;
import com.dradalix.connect.ui.home.designstudio.designstudiodetails.DesignStudioDetailsFragment;
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.DesignStudioShopViewFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The user's steps through the design studio, my designs and challenges that their tests share. */
public final class DesignSteps {
    private DesignSteps() {
    }

    /** Signs a new user up on the local server, keeps the session as a log-in does, and starts the app. */
    public static Activity start() throws IOException {
        HomeSession.signUp("Rosa", false);
        return HomeSteps.start();
    }

    public static Activity settle(Activity screen) {
        return HomeSteps.settle(screen);
    }

    /** Taps the view and returns the screen on top afterwards. */
    public static Activity tap(Activity screen, View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap; shown: " + AppDriver.texts(screen));
        }
        return HomeSteps.tap(screen, view);
    }

    /**
     * Taps the first shown view with this id. A screen that opened another one with shared
     * elements keeps them hidden (no transition ends under Robolectric); the view is then taken by
     * its id.
     */
    public static Activity tap(Activity screen, int id) {
        View view = shown(screen, id, null);
        return tap(screen, view != null ? view : screen.findViewById(id));
    }

    /** The shown fragment of this type, failing when there is none. */
    public static <T extends Fragment> T showing(Activity screen, Class<T> type) {
        T fragment = AppDriver.shown(screen, type);
        if (fragment == null) {
            throw new AssertionError(type.getSimpleName() + " not in " + AppDriver.fragments(screen));
        }
        return fragment;
    }

    /**
     * The first shown view with this id that holds the text, else the first whose parent (its row)
     * holds it; any view with the id when the text is null.
     */
    public static View shown(Activity screen, int id, String text) {
        List<View> views = all(screen.getWindow().getDecorView(), id);
        for (View view : views) {
            if (text == null || HomeSteps.holds(view, text)) {
                return view;
            }
        }
        for (View view : views) {
            if (HomeSteps.holds((View) view.getParent(), text)) {
                return view;
            }
        }
        return null;
    }

    /** Every shown view with this id. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** Home -> profile chooser -> add profile -> design -> links -> bio: the user's first profile, made current. */
    public static Activity addProfile(Activity home, String bio) throws IOException {
        Activity chooser = HomeSteps.openChooser(home);
        HomeSteps.addProfile(chooser, bio);
        return chooser;
    }

    /** Home -> design studio button -> the first studio's shop. */
    public static Activity openShop(Activity home) {
        tap(home, R.id.ivNavLightning);
        showing(home, DesignStudioFragment.class);
        Activity shop = tap(home, shown(home, R.id.mainLayout, "Classic Studio"));
        showing(shop, DesignStudioShopViewFragment.class);
        return shop;
    }

    /** Shop -> the first design showing this price ("Free" or "$ 1.99"). */
    public static Activity openDesign(Activity shop, String price) {
        Activity details = tap(shop, shown(shop, R.id.imageViewTheme, price));
        showing(details, DesignStudioDetailsFragment.class);
        return details;
    }

    public static boolean visible(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
