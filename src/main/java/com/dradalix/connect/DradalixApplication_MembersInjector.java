/*
 * Sets the application's session field from a Session provider: injectMembers asks the provider
 * for a Session on every call and passes it to the static injectSession, which can also be called
 * directly with a Session the caller already holds.
 */
package com.dradalix.connect;

import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the session field of the application is injected.
 */
public final class DradalixApplication_MembersInjector implements MembersInjector<DradalixApplication> {
  private final Provider<Session> sessionProvider;

  public DradalixApplication_MembersInjector(
      Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DradalixApplication> create(
      Provider<Session> sessionProvider) {
    return new DradalixApplication_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(DradalixApplication instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(DradalixApplication instance, Session session) {
    instance.session = session;
  }
}
