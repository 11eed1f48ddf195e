package com.dradalix.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as a user would: the local server in stubs/server, the launcher activity that the
 * manifest names, and every activity the app starts after it.
 */
public final class AppDriver {
    private static LocalServer server;

    private AppDriver() {
    }

    /** Starts the local server once per JVM and points the app's URLs at it. */
    public static LocalServer server() throws IOException {
        if (server == null) {
            server = LocalServer.start(0);
            System.setProperty("dradalix.api.url", server.apiUrl());
            System.setProperty("dradalix.google.url", server.googleUrl());
            System.setProperty("dradalix.s3.url", server.s3Url());
        }
        return server;
    }

    /** Starts the manifest's launcher activity and follows the activities it opens. */
    public static Activity launch() throws IOException {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(main));
    }

    /** Lets time pass on the main thread, then opens whatever activity the app started meanwhile. */
    public static Activity follow(Activity current) {
        Activity top = current;
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(top).getNextStartedActivity();
            }
            if (next == null) {
                return top;
            }
            top = start(next);
        }
        return top;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragments shown in the activity, outermost first. */
    public static List<Fragment> fragments(Activity activity) {
        List<Fragment> shown = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            addShown(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), shown);
        }
        return shown;
    }

    private static void addShown(List<Fragment> fragments, List<Fragment> shown) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment);
                addShown(fragment.getChildFragmentManager().getFragments(), shown);
            }
        }
    }

    /** The texts a user can see on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void addTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
