/*
 * Helper for the settings tests. launch signs up a user with a distinct email, signs in and marks
 * the user as not new, sets account type "1" through the auth repository, and starts the app.
 * click and clickText perform a click and return the screen that AppDriver.follow reports. seek
 * finds text by walking the shown view tree and scrolling every RecyclerView. toastSays accepts a
 * toast with a custom view as well as a toast set only with text.
 */
package com.dradalix.connect.ui.home.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.data.model.request.AccountTypeRequest;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.di.Injector;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Signs a new user up through the app's AuthRepository and stores the result as AuthLoginFragment does. */
final class SignedIn {
    /**
     * The password every signed-up user gets; the change-password test types it as the current
     * one.
     */
    static final String PASSWORD = "secret12";
    /**
     * Counts sign-ups in this process, so that emails made in one run differ.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    private SignedIn() {
    }

    /** Signs up a fresh user, keeps the session, and starts the app; returns the first screen. */
    static Activity launch() throws IOException {
        SignUpRequest request = new SignUpRequest();
        request.setFirstName("Ada");
        request.setLastName("Lovelace");
        // The count and nanoTime together give addresses such as ada1.<nanos>@example.com, so no
        // two sign-ups share an email.
        request.setEmail("ada" + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com");
        request.setPassword(PASSWORD);
        AppDriver.signIn(AppDriver.signUp(request)).setNewUser(false);
        // blockingGet waits for the account-type call to finish, so the account type is set before
        // the app starts.
        Injector.applicationComponent.provideAuthRepository()
                .setAccountType(new AccountTypeRequest("1")).blockingGet();
        return AppDriver.launch();
    }

    /** Clicks the shown view with the given id, then follows what the app opens. */
    static Activity click(Activity screen, int id) {
        // A missing id gives a null from findViewById and a NullPointerException here.
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    /** Clicks the shown text, then follows what the app opens. */
    static Activity clickText(Activity screen, String text) {
        // The search starts at the window's decor view, so it covers every view in the activity's
        // window.
        View view = seek(screen.getWindow().getDecorView(), text);
        if (view == null) {
            // The failure message lists every text on screen, to show what was there instead.
            throw new AssertionError("no view shows " + text + " in " + AppDriver.texts(screen));
        }
        view.performClick();
        return AppDriver.follow(screen);
    }

    /**
     * Collects the text of every TextView in depth-first order, hidden ones included.
     */
    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the latest toast shows the text. */
    static boolean toastSays(String text) {
        // A toast made with its own view holds its text in that view; a plain text toast holds it
        // in ShadowToast's latest text, so both are checked.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (toast != null && toast.getView() != null) {
            collect(toast.getView(), texts);
        }
        // For example, a toast whose view contains a TextView saying the success message matches
        // through texts even when getTextOfLatestToast returns null.
        return texts.contains(text) || text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void idle() {
        // Advances the main looper's clock by two seconds and runs the tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Finds the shown text, scrolling every list (and the lists inside it) through its rows. */
    private static View seek(View view, String text) {
        // A view that is not shown, or whose ancestor is hidden, is skipped together with its
        // children.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares against any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // A RecyclerView holds child views only for the rows laid out on screen, so each position
        // is scrolled to and the looper idled for 100 ms before its children are searched.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int i = 0; i < list.getChildCount(); i++) {
                    View found = seek(list.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // Once a list's rows have been searched without a match, the list ends the search
            // here; the ViewGroup loop below never runs for it.
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = seek(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
