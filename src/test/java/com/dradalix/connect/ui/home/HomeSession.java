package com.dradalix.connect.ui.home;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.data.model.request.SignUpRequest;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.data.pojo.DataWrapper;
import com.dradalix.connect.di.Injector;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signs a user up through the app's AuthRepository against the local server and stores the answer in
 * the session the way AuthenticationEnterVerificationCodeFragment does, so the app starts logged in.
 */
final class HomeSession {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private HomeSession() {
    }

    static User signUp(boolean newUser) throws IOException {
        return signUp("Anna", newUser);
    }

    static User signUp(String firstName, boolean newUser) throws IOException {
        AppDriver.server();
        SignUpRequest request = new SignUpRequest();
        request.setFirstName(firstName);
        request.setLastName("Muster");
        request.setEmail(firstName.toLowerCase() + System.nanoTime() + "-" + COUNT.incrementAndGet() + "@example.com");
        request.setPassword("secret1");
        request.setCity("Zurich");
        DataWrapper<User> answer =
                Injector.INSTANCE.getApplicationComponent().provideAuthRepository().signUpUser(request).blockingGet();
        User user = answer.getResponseBody().getData();
        use(user);
        session().setNewUser(newUser);
        return user;
    }

    static Session session() {
        return Injector.INSTANCE.getApplicationComponent().provideSession();
    }

    /** Makes this signed-up user the session's user, as a log-in does. */
    static void use(User user) {
        Session session = session();
        session.setLoggedIn(true);
        session.setUser(user);
        session.setUserSession(user.getAccessToken());
    }
}
