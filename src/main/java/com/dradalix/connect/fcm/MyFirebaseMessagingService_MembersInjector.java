/*
 * Dagger members injector that sets the session field of a MyFirebaseMessagingService, either
 * through injectMembers from the provider or by calling the static injectSession with a ready
 * value.
 */
package com.dradalix.connect.fcm;

import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Session> sessionProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Session> sessionProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // get() runs on every injection, so each service gets whatever the provider yields at that
    // moment.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(MyFirebaseMessagingService instance, Session session) {
    instance.session = session;
  }
}
