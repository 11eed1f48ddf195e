/*
 * Builds AuthViewModel instances from an AuthRepository provider and an AppDatabase provider.
 * get() asks both providers for values on each call and constructs a new view model, so two calls
 * yield two distinct objects. create wraps the providers in a factory, while newAuthViewModel
 * takes ready values and bypasses the providers entirely.
 */
package com.dradalix.connect.ui.authentication;

import com.dradalix.connect.data.local.AppDatabase;
import com.dradalix.connect.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthViewModel get() {
    return new AuthViewModel(authRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AuthViewModel_Factory(authRepositoryProvider, appDatabaseProvider);
  }

  public static AuthViewModel newAuthViewModel(AuthRepository authRepository, AppDatabase appDatabase) {
    return new AuthViewModel(authRepository, appDatabase);
  }
}
