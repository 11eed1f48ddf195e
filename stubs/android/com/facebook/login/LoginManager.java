// Stand-in for the Facebook Login SDK, a sign-in service: only the members this app calls, with no
// one ever signed in.
package com.facebook.login;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * No one is signed in, so there is nothing to sign out.
     */
    public void logOut() {
    }
}
