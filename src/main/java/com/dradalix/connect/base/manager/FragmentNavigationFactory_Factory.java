/*
 * Creates FragmentNavigationFactory objects from a FragmentHandler obtained through a provider.
 * The provider is stored at construction and asked for a handler only when get() runs, so each
 * get() builds a new FragmentNavigationFactory around that handler.
 */
package com.dradalix.connect.base.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigationFactory_Factory implements Factory<FragmentNavigationFactory> {
  private final Provider<FragmentHandler> fragmentHandlerProvider;

  public FragmentNavigationFactory_Factory(Provider<FragmentHandler> fragmentHandlerProvider) {
    this.fragmentHandlerProvider = fragmentHandlerProvider;
  }

  @Override
  public FragmentNavigationFactory get() {
    return new FragmentNavigationFactory(fragmentHandlerProvider.get());
  }

  public static FragmentNavigationFactory_Factory create(Provider<FragmentHandler> fragmentHandlerProvider) {
    return new FragmentNavigationFactory_Factory(fragmentHandlerProvider);
  }

  /**
   * Static path for callers that already hold a FragmentHandler, skipping the provider entirely.
   */
  public static FragmentNavigationFactory newFragmentNavigationFactory(
      FragmentHandler fragmentHandler) {
    return new FragmentNavigationFactory(fragmentHandler);
  }
}
