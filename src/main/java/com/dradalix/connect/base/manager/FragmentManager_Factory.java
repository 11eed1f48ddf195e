/*
 * Supplies this package's own FragmentManager wrapper, built from an androidx FragmentManager and
 * an integer placeholder. Both are read from providers on every get() call, while the static
 * newFragmentManager takes already resolved values instead.
 */
package com.dradalix.connect.base.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentManager_Factory implements Factory<FragmentManager> {
  /**
   * Fully qualified because the simple name FragmentManager in this package refers to the wrapper
   * class being built.
   */
  private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  private final Provider<Integer> placeHolderProvider;

  public FragmentManager_Factory(
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.placeHolderProvider = placeHolderProvider;
  }

  @Override
  public FragmentManager get() {
    // Java evaluates these arguments left to right, so the fragment manager is fetched before the
    // placeholder, and a fresh wrapper is returned on every call.
    return new FragmentManager(fragmentManagerProvider.get(), placeHolderProvider.get());
  }

  public static FragmentManager_Factory create(
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    return new FragmentManager_Factory(fragmentManagerProvider, placeHolderProvider);
  }

  public static FragmentManager newFragmentManager(
      androidx.fragment.app.FragmentManager fragmentManager, int placeHolder) {
    return new FragmentManager(fragmentManager, placeHolder);
  }
}
