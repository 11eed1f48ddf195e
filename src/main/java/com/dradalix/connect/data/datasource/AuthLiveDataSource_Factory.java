/*
 * Supplies AuthLiveDataSource instances for Dagger. Each get() pulls an AuthService and a Session
 * from the two providers, so every call builds a new data source from whatever those providers
 * return at that moment. The static helpers build either the factory itself or a data source from
 * arguments that are already resolved.
 */
package com.dradalix.connect.data.datasource;

import com.dradalix.connect.core.Session;
import com.dradalix.connect.data.service.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLiveDataSource_Factory implements Factory<AuthLiveDataSource> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<Session> sessionProvider;

  public AuthLiveDataSource_Factory(Provider<AuthService> authServiceProvider, Provider<Session> sessionProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthLiveDataSource get() {
    return new AuthLiveDataSource(authServiceProvider.get(), sessionProvider.get());
  }

  public static AuthLiveDataSource_Factory create(Provider<AuthService> authServiceProvider,
      Provider<Session> sessionProvider) {
    return new AuthLiveDataSource_Factory(authServiceProvider, sessionProvider);
  }

  /**
   * Skips the providers and uses the given service and session directly.
   */
  public static AuthLiveDataSource newAuthLiveDataSource(AuthService authService, Session session) {
    return new AuthLiveDataSource(authService, session);
  }
}
