/*
 * Builds ChallengesViewModel instances from a UserRepository provider. get asks the provider for a
 * repository on each call, and create wraps a provider in a new factory. newChallengesViewModel
 * builds the view model from a repository already in hand.
 */
package com.dradalix.connect.ui.home.challengesoverview;

import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChallengesViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChallengesViewModel get() {
    return new ChallengesViewModel(userRepositoryProvider.get());
  }

  public static ChallengesViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChallengesViewModel_Factory(userRepositoryProvider);
  }

  public static ChallengesViewModel newChallengesViewModel(UserRepository userRepository) {
    return new ChallengesViewModel(userRepository);
  }
}
