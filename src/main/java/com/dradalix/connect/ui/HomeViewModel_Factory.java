/*
 * Dagger factory that builds a HomeViewModel from the AuthRepository that authRepositoryProvider
 * supplies. The ViewModelModule map entry for HomeViewModel uses it.
 */
package com.dradalix.connect.ui;

import com.dradalix.connect.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Unlike a module provider, this calls the constructor directly, and a new view model comes
    // back on every get.
    return new HomeViewModel(authRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new HomeViewModel_Factory(authRepositoryProvider);
  }

  public static HomeViewModel newHomeViewModel(AuthRepository authRepository) {
    return new HomeViewModel(authRepository);
  }
}
