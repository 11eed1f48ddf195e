// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * There is no Twitter service to set up, so starting it does nothing.
 */
public class Twitter {

    public static void initialize(TwitterConfig twitterConfig) {
    }

    public static void initialize(Context context) {
    }
}
