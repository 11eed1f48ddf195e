/*
 * Builds CityViewModel instances for Dagger, each from a GoogleService obtained through a stored
 * Provider. get resolves the service on every call, while the static newCityViewModel takes a
 * service that has already been resolved.
 */
package com.dradalix.connect.ui.home.settings.generalinfo;

import com.dradalix.connect.data.service.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityViewModel_Factory implements Factory<CityViewModel> {
  private final Provider<GoogleService> googleServiceProvider;

  public CityViewModel_Factory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public CityViewModel get() {
    return new CityViewModel(googleServiceProvider.get());
  }

  public static CityViewModel_Factory create(Provider<GoogleService> googleServiceProvider) {
    return new CityViewModel_Factory(googleServiceProvider);
  }

  public static CityViewModel newCityViewModel(GoogleService googleService) {
    return new CityViewModel(googleService);
  }
}
