package com.dradalix.connect.ui.home.designs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment;
import com.dradalix.connect.ui.home.designstudio.designstudiodetails.DesignStudioDetailsFragment;
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.DesignStudioShopViewFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The user's steps through the design studio, my designs and challenges that their tests share. */
public final class DesignSteps {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private DesignSteps() {
    }

    /** Signs a new user up on the local server, keeps the session as a log-in does, and starts the app. */
    public static Activity start() throws IOException {
        SignUpRequest request = new SignUpRequest();
        request.setFirstName("Rosa");
        request.setLastName("Muster");
        request.setEmail("rosa" + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com");
        request.setPassword("secret1");
        request.setCity("Zurich");
        User user = AppDriver.signUp(request);
        AppDriver.signIn(user).setNewUser(false);
        return settle(AppDriver.launch());
    }

    /**
     * Lets the app's requests to the local server finish while the main looper's clock moves on in
     * small steps, and follows the activities started meanwhile.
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

    /** Taps the view and returns the screen on top afterwards. */
    public static Activity tap(Activity screen, View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap; shown: " + AppDriver.texts(screen));
        }
        view.performClick();
        return settle(screen);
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
            if (text == null || holds(view, text)) {
                return view;
            }
        }
        for (View view : views) {
            if (holds((View) view.getParent(), text)) {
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

    /** Home -> profile chooser -> add profile -> design -> links -> bio: the user's first profile, made current. */
    public static Activity addProfile(Activity home, String bio) {
        home.findViewById(R.id.ivTapToDradalix).performLongClick();
        Activity chooser = settle(home);
        ViewPager pager = chooser.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Activity builder = tap(settle(chooser), R.id.layoutAddProfile);
        tap(builder, R.id.buttonTryNow);
        tap(builder, R.id.btnSave);
        ((TextView) builder.findViewById(R.id.editTextBio)).setText(bio);
        tap(builder, R.id.btnSave);
        return settle(chooser);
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
