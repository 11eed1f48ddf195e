// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core;

/**
 * Takes the app's consumer key and secret; there is no service to show them to.
 */
public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
