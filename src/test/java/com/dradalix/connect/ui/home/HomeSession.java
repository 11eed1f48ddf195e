package com.dradalix.connect.ui.home;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.di.Injector;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signs a user up through the app's AuthRepository against the local server and stores the answer in
 * the session the way AuthenticationEnterVerificationCodeFragment does, so the app starts logged in.
 */
public final class HomeSession {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private HomeSession() {
    }

    static User signUp(boolean newUser) throws IOException {
        return signUp("Anna", newUser);
    }

    public static User signUp(String firstName, boolean newUser) throws IOException {
        return signUp(firstName, "Muster", "Zurich", newUser);
    }

    /** A user signed up with this name and city, and signed in. */
    public static User signUp(String firstName, String lastName, String city, boolean newUser) throws IOException {
        SignUpRequest request = new SignUpRequest();
        request.setFirstName(firstName);
        request.setLastName(lastName);
        request.setEmail(firstName.toLowerCase() + System.nanoTime() + "-" + COUNT.incrementAndGet() + "@example.com");
        request.setPassword("secret1");
        request.setCity(city);
        User user = AppDriver.signUp(request);
        AppDriver.signIn(user).setNewUser(newUser);
        return user;
    }

    static Session session() {
        return Injector.INSTANCE.getApplicationComponent().provideSession();
    }

}
