// Stand-in for Google Sign-In (play-services-auth), a sign-in service: only the members this app
// calls. GoogleSignInAccount and GoogleSignInOptions come from play-services-base, which is served.
// The sign-in screen is a plain one: the user types the account in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /**
     * Opens GoogleSignInActivity, where the user types the account in.
     */
    public Intent getSignInIntent() {
        return new Intent(context, GoogleSignInActivity.class);
    }

    /**
     * No one is signed in, so this succeeds at once.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
