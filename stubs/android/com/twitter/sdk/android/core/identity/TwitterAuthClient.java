// Stand-in for Twitter Kit (not served by Maven Central), a sign-in service: only the members this
// app calls, signing in no one.
package com.twitter.sdk.android.core.identity;

import android.content.Intent;

/**
 * Starts no sign-in, so no activity result is ever its own.
 */
public class TwitterAuthClient {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
