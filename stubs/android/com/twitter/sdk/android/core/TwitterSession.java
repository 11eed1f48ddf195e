// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls, signing in no one.
package com.twitter.sdk.android.core;

/**
 * A signed-in account; none is ever made here.
 */
public class TwitterSession {

    private String userName;

    public String getUserName() {
        return userName;
    }
}
