// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs in on the plain sign-in screen that the Google Sign-In stand-in declares, with a single
 * user name field; the activity hands its result to onActivityResult.
 */
public class TwitterAuthClient {

    private static final int REQUEST_SIGN_IN = 43;

    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, GoogleSignInActivity.class)
                .putExtra(GoogleSignInActivity.EXTRA_HINTS, new String[] {"User name"}), REQUEST_SIGN_IN);
    }

    /**
     * The user name typed in signs in; a cancelled sign-in ends as one the user could not complete.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Result<TwitterSession> result = new Result<>();
            result.data = new TwitterSession(data.getStringArrayExtra(GoogleSignInActivity.EXTRA_TYPED)[0]);
            callback.success(result);
        } else {
            callback.failure(new TwitterException("Twitter sign-in could not be completed."));
        }
    }
}
