package com.dradalix.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradalix.connect.core.Session;
import com.dradalix.connect.data.model.request.AccountTypeRequest;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.data.repository.AuthRepository;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.di.component.ApplicationComponent;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a user would: the local server in stubs/server, the launcher activity that the
 * manifest names, and every activity the app starts after it.
 */
public final class AppDriver {
    private static LocalServer server;
    /** RxJava tasks scheduled and not yet finished (the app's calls run on RxJava's io threads). */
    private static final AtomicInteger BUSY = new AtomicInteger();

    private AppDriver() {
    }

    /**
     * Starts the local server once per Robolectric sandbox and points the app's URLs at it (the
     * properties are the JVM's, shared by sandboxes, so they are set again on every call); counts
     * the app's RxJava tasks, so that idleFor can wait for the app's calls to the server.
     */
    public static LocalServer server() throws IOException {
        if (server == null) {
            server = LocalServer.start(0);
        }
        System.setProperty("dradalix.api.url", server.apiUrl());
        System.setProperty("dradalix.google.url", server.googleUrl());
        System.setProperty("dradalix.s3.url", server.s3Url());
        // The app refetches Remote Config after each failure (DradalixApplication), and here every
        // fetch fails at once on the unknown host, each leaving a socket that only a collection
        // closes; without one between tests the JVM runs out of file descriptors.
        System.gc();
        RxJavaPlugins.setScheduleHandler(task -> {
            BUSY.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    BUSY.decrementAndGet();
                }
            };
        });
        return server;
    }

    /** Starts the manifest's launcher activity and follows the activities it opens. */
    public static Activity launch() throws IOException {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(main));
    }

    /**
     * Opens an implicit intent (a link) as the platform would: the activity whose manifest intent
     * filter takes it, then whatever that activity opens.
     */
    public static Activity open(Intent intent) throws IOException {
        server();
        android.content.pm.ResolveInfo target =
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            throw new AssertionError("no activity takes " + intent);
        }
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return follow(start(intent));
    }

    /** Lets time pass on the main thread, then opens whatever activity the app started meanwhile. */
    public static Activity follow(Activity current) {
        Activity top = current;
        for (int i = 0; i < 20; i++) {
            idleFor(Duration.ofSeconds(2));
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

    /** Turns the screen: the activity is destroyed and rebuilt from its saved state, with its fragments. */
    public static Activity turn(Activity activity) {
        Activity turned = controller(activity).recreate().get();
        idleFor(Duration.ofMillis(100));
        return turned;
    }

    /** Sends the activity to the background for this long, then brings it back. */
    public static void away(Activity activity, Duration duration) {
        controller(activity).pause().stop();
        idleFor(duration);
        controller(activity).restart().resume();
    }

    /** The controller Robolectric drives the activity with (its shadow keeps it). */
    private static ActivityController<?> controller(Activity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Hands the result of a finished activity back to the activity that opened it for a result. */
    public static Activity back(Activity opener, Activity opened) {
        ShadowActivity result = shadowOf(opened);
        shadowOf(opener).receiveResult(opened.getIntent(), result.getResultCode(), result.getResultIntent());
        return follow(opener);
    }

    /**
     * On the plain sign-in screen of the Google and Twitter stand-ins (GoogleSignInActivity) that
     * the opener opened: types these into its fields in order, taps Sign in and hands the result
     * back to the opener.
     */
    public static Activity signInOn(Activity opener, Activity signIn, String... typed) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < typed.length; i++) {
            ((TextView) screen.getChildAt(i)).setText(typed[i]);
        }
        click(screen.getChildAt(screen.getChildCount() - 1));
        return back(opener, signIn);
    }

    /**
     * Lets the app finish what it started: its background calls, then the main thread's tasks
     * due within the given time.
     */
    public static void idleFor(Duration duration) {
        until(() -> BUSY.get() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        until(() -> BUSY.get() == 0);
    }

    /** Runs the main thread until the condition holds (at most 15 s of real time). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the view and lets the app answer. */
    public static void click(View view) {
        view.performClick();
        idleFor(Duration.ofSeconds(1));
    }

    /** Taps the link on this part of the view's text. */
    public static void clickText(TextView view, String part) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(part);
        if (start < 0) {
            throw new AssertionError("\"" + part + "\" is not in \"" + text + "\"");
        }
        ClickableSpan[] links = text.getSpans(start, start + part.length(), ClickableSpan.class);
        links[0].onClick(view);
        idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches the place search field of the shown fragment for the text, checks that the first
     * place listed is this one, and taps it; the app fetches the place in the background.
     */
    public static void pickPlace(Activity screen, Class<? extends Fragment> type, int search, String text, String place) {
        AppDriver.<TextView>view(screen, type, search).setText(text);
        idleFor(Duration.ofSeconds(1));
        View first = AppDriver.<ViewGroup>view(screen, type, R.id.rvPlaceList).getChildAt(0);
        if (!place.equals(((TextView) first.findViewById(R.id.textView1)).getText().toString())) {
            throw new AssertionError(place + " is not listed first");
        }
        click(first.findViewById(R.id.layoutMain));
    }

    /** The shown fragment (or dialog) of this type, the innermost if several. */
    public static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : fragments(activity)) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** A view of the shown fragment (or dialog) of this type. */
    public static <V extends View> V view(Activity activity, Class<? extends Fragment> type, int id) {
        Fragment fragment = shown(activity, type);
        if (fragment == null) {
            throw new AssertionError(type.getSimpleName() + " is not shown; shown: " + fragments(activity));
        }
        return fragment.requireView().findViewById(id);
    }

    /** The text of the last alert the app showed (its alerts are toasts drawn from layout_toast_2). */
    public static String alert() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastMsg)).getText().toString();
    }

    /**
     * An account on the local server made through the app's own AuthRepository, as a sign-up
     * would; with an account type (1 private, 2 business) unless null. The app stays signed out.
     */
    public static void account(String email, String password, String accountType) throws IOException {
        server();
        ApplicationComponent graph = Injector.INSTANCE.getApplicationComponent();
        AuthRepository auth = graph.provideAuthRepository();
        SignUpRequest request = new SignUpRequest();
        request.setFirstName("Ada");
        request.setLastName("Lovelace");
        request.setEmail(email);
        request.setPassword(password);
        User user = signUp(request);
        if (accountType != null) {
            Session session = graph.provideSession();
            session.setUserSession(user.getAccessToken());
            auth.setAccountType(new AccountTypeRequest(accountType)).blockingGet();
            session.clearSession();
        }
    }

    /** Signs a user up on the local server through the app's own AuthRepository. */
    public static User signUp(SignUpRequest request) throws IOException {
        server();
        return Injector.INSTANCE.getApplicationComponent().provideAuthRepository()
                .signUpUser(request).blockingGet().getResponseBody().getData();
    }

    /** Makes the user the session's signed-in user, as a log-in does. */
    public static Session signIn(User user) {
        Session session = Injector.INSTANCE.getApplicationComponent().provideSession();
        session.setLoggedIn(true);
        session.setUser(user);
        session.setUserSession(user.getAccessToken());
        return session;
    }

    /** Starts the app and opens the email log-in screen from the welcome screen. */
    public static Activity openLogIn() throws IOException {
        Activity screen = launch();
        click(view(screen, AuthenticationWelcomeFragment.class, R.id.buttonLogin));
        click(view(screen, AuthenticationLogInOptionDialog.class, R.id.buttonEmail));
        return screen;
    }

    /** Types the email and password into the log-in screen and taps Log in. */
    public static void logIn(Activity screen, String email, String password) {
        AppDriver.<TextView>view(screen, AuthLoginFragment.class, R.id.editTextEmail).setText(email);
        AppDriver.<TextView>view(screen, AuthLoginFragment.class, R.id.editTextPassword).setText(password);
        click(view(screen, AuthLoginFragment.class, R.id.buttonLogIn));
    }

    /**
     * Starts the app and signs up with this email up to the phone screen: the email sign-up's
     * registration (password "secret"), then name and city ("Zürich", typed).
     */
    public static Activity signUpToPhone(String email) throws IOException {
        Activity screen = launch();
        click(view(screen, AuthenticationWelcomeFragment.class, R.id.buttonSignUp));
        click(view(screen, AuthenticationSignupOptionDialog.class, R.id.buttonEmail));
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextEmail).setText(email);
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextPassword).setText("secret");
        AppDriver.<TextView>view(screen, AuthenticationRegistrationFragment.class, R.id.editTextRepeatPassword).setText("secret");
        click(view(screen, AuthenticationRegistrationFragment.class, R.id.checkboxAgree));
        click(view(screen, AuthenticationRegistrationFragment.class, R.id.buttonLetsGo));
        AppDriver.<TextView>view(screen, AuthenticationSetDradalixFragment.class, R.id.editTextName).setText("Grace");
        AppDriver.<TextView>view(screen, AuthenticationSetDradalixFragment.class, R.id.editTextLastName).setText("Hopper");
        AppDriver.<TextView>view(screen, AuthenticationSetDradalixFragment.class, R.id.editTextCity).setText("Zürich");
        click(view(screen, AuthenticationSetDradalixFragment.class, R.id.imageViewNext));
        return screen;
    }

    /**
     * Goes on from the phone screen with this phone number (no country code chosen) to the
     * verification-code screen; the server's SMS holds the code (server().lastOtp("", phone)).
     */
    public static void sendCode(Activity screen, String phone) {
        AppDriver.<TextView>view(screen, AuthenticationVerifyAccountFragment.class, R.id.editTextPhone).setText(phone);
        click(view(screen, AuthenticationVerifyAccountFragment.class, R.id.imageViewNext));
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
