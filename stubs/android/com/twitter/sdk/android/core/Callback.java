// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core;

/**
 * Hears how a sign-in ended: success with its result, or failure with why.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
