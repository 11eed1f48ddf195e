/*
 * Builds DesignStudioViewModel instances for Dagger, taking the user repository from a provider
 * each time get is called.
 */
package com.dradalix.connect.ui.home.designstudio;

import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignStudioViewModel_Factory implements Factory<DesignStudioViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DesignStudioViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls new on every call, so each get returns a separate view model even if the provider hands
   * back the same repository.
   */
  @Override
  public DesignStudioViewModel get() {
    return new DesignStudioViewModel(userRepositoryProvider.get());
  }

  public static DesignStudioViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DesignStudioViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold a repository.
   */
  public static DesignStudioViewModel newDesignStudioViewModel(UserRepository userRepository) {
    return new DesignStudioViewModel(userRepository);
  }
}
