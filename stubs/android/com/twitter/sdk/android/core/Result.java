// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls; its sign-in is a plain screen where the user types a user name in.
package com.twitter.sdk.android.core;

/**
 * What a successful call hands back.
 */
public class Result<T> {

    public T data;
}
