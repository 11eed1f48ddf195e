// Stand-in for Google Sign-In (play-services-auth), a sign-in service: only the members this app
// calls. GoogleSignInAccount and GoogleSignInOptions come from play-services-base, which is served.
// No one is ever signed in: the sign-in screen closes at once and the result is a failed sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /**
     * The result of the sign-in screen: always a sign-in the user could not complete, an
     * ApiException with SIGN_IN_REQUIRED.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
