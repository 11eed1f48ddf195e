/*
 * Creates ProfileViewModel objects for Dagger from a UserRepository provider. get() asks the
 * provider for a repository on every call and passes it to the constructor. create wraps a
 * provider in a new factory, and newProfileViewModel builds one from a repository the caller
 * already holds.
 */
package com.dradalix.connect.ui.home.chooseyourprofile;

import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(userRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileViewModel newProfileViewModel(UserRepository userRepository) {
    return new ProfileViewModel(userRepository);
  }
}
