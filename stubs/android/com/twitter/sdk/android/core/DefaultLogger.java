// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core;

/**
 * Takes the lowest android.util.Log level to log; there is nothing to log.
 */
public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
