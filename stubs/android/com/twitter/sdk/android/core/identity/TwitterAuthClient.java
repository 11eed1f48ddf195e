// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls, signing in no one.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Starts no sign-in, so no activity result is ever its own.
 */
public class TwitterAuthClient {

    /**
     * There is no service to sign in with, so the sign-in ends at once as one the user could not
     * complete.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in could not be completed."));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
