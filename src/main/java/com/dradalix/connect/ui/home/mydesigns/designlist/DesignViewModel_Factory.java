/*
 * Creates DesignViewModel objects for Dagger from a UserRepository provider. get() asks the
 * provider for a repository on every call and passes it to the constructor. create wraps a
 * provider in a new factory, and newDesignViewModel builds one from a repository the caller
 * already holds.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist;

import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignViewModel_Factory implements Factory<DesignViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DesignViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DesignViewModel get() {
    return new DesignViewModel(userRepositoryProvider.get());
  }

  public static DesignViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new DesignViewModel_Factory(userRepositoryProvider);
  }

  public static DesignViewModel newDesignViewModel(UserRepository userRepository) {
    return new DesignViewModel(userRepository);
  }
}
