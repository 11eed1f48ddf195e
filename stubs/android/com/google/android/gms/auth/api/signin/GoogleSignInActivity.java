// Stand-in for Google Sign-In (play-services-auth), a sign-in service: only the members this app
// calls. GoogleSignInAccount and GoogleSignInOptions come from play-services-base, which is served.
// No one is ever signed in: the sign-in screen closes at once and the result is a failed sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

/**
 * The sign-in screen: there is no Google account to choose, so it closes at once with
 * RESULT_CANCELED. Declared in the app's manifest.
 */
public class GoogleSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
