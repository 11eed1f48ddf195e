// Stand-in for Google Sign-In (play-services-auth), a sign-in service: only the members this app
// calls. GoogleSignInAccount and GoogleSignInOptions come from play-services-base, which is served.
// The sign-in screen is a plain one: the user types the account in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.UUID;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /**
     * The account typed into the sign-in screen, its id made from the email (the same email, the
     * same id) and its given and family name split from the name at the first space; without
     * one, a sign-in the user could not complete, an ApiException with SIGN_IN_REQUIRED.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String[] typed = data == null ? null : data.getStringArrayExtra(GoogleSignInActivity.EXTRA_TYPED);
        if (typed == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        String id = UUID.nameUUIDFromBytes(typed[0].getBytes(StandardCharsets.UTF_8)).toString();
        String[] name = typed[1].split(" ", 2);
        // play-services-base's factory: id, id token, email, display name, given and family name,
        // photo, expiry, obfuscated id, granted scopes.
        return Tasks.forResult(GoogleSignInAccount.zaa(id, null, typed[0], typed[1], name[0],
                name.length > 1 ? name[1] : null, null, 0L, id, new HashSet<>()));
    }
}
