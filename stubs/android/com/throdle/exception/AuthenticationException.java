// Stand-in for the throdle exception library (not served by Maven Central): only the members this
// app uses.
package com.throdle.exception;

/**
 * A request refused because the user's session is not (or no longer) valid; the app's error
 * handlers clear the session when they see it.
 */
public class AuthenticationException extends RuntimeException {

    public AuthenticationException(String message) {
        super(message);
    }
}
