/*
 * Supplies a SplashActivity with the five dependencies its base activity declares. Providers are
 * kept by the constructor, or by create, which simply delegates to it. injectMembers later pulls
 * one value from each provider and hands it to a static setter on BaseActivity_MembersInjector.
 * That way the base class's injection logic is reused rather than repeated for this activity.
 */
package com.dradalix.connect.ui;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseActivity_MembersInjector;
import com.dradalix.connect.base.manager.ActivityStarter;
import com.dradalix.connect.base.manager.FragmentNavigationFactory;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public SplashActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Delegates straight to the constructor; the argument order must match the constructor's five
   * parameters.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    return new SplashActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, localeManagerProvider, viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
