/*
 * Builds LinkDetailsViewModel objects for Dagger from a user repository and a Google service. get
 * reads both providers on each call, create wraps providers in a new factory, and
 * newLinkDetailsViewModel builds a view model directly from objects already in hand, with no
 * providers.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails;

import com.dradalix.connect.data.repository.UserRepository;
import com.dradalix.connect.data.service.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkDetailsViewModel_Factory implements Factory<LinkDetailsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoogleService> googleServiceProvider;

  public LinkDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GoogleService> googleServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.googleServiceProvider = googleServiceProvider;
  }

  // Nothing is cached: every call asks both providers again and returns a distinct view model.
  @Override
  public LinkDetailsViewModel get() {
    return new LinkDetailsViewModel(userRepositoryProvider.get(), googleServiceProvider.get());
  }

  public static LinkDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoogleService> googleServiceProvider) {
    return new LinkDetailsViewModel_Factory(userRepositoryProvider, googleServiceProvider);
  }

  public static LinkDetailsViewModel newLinkDetailsViewModel(UserRepository userRepository,
      GoogleService googleService) {
    return new LinkDetailsViewModel(userRepository, googleService);
  }
}
