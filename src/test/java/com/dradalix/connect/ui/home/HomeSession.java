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
        AppDriver.server();
        SignUpRequest request = new SignUpRequest();
        request.setFirstName("Anna");
        request.setLastName("Muster");
        request.setEmail("anna" + System.nanoTime() + "-" + COUNT.incrementAndGet() + "@example.com");
        request.setPassword("secret1");
        request.setCity("Zurich");
        DataWrapper<User> answer =
                Injector.INSTANCE.getApplicationComponent().provideAuthRepository().signUpUser(request).blockingGet();
        User user = answer.getResponseBody().getData();
        Session session = Injector.INSTANCE.getApplicationComponent().provideSession();
        session.setLoggedIn(true);
        session.setNewUser(newUser);
        session.setUser(user);
        session.setUserSession(user.getAccessToken());
        return user;
    }
}
