/*
 * Fills the inherited fields of an IsolatedActivity from five providers. The constructor stores
 * the providers, and the static create only forwards to it. Each injectMembers call asks every
 * provider for a value and passes it, with the activity, to the matching static setter on
 * BaseActivity_MembersInjector. The fields being set are the base activity's fields, not fields
 * declared on IsolatedActivity itself.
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

public final class IsolatedActivity_MembersInjector implements MembersInjector<IsolatedActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public IsolatedActivity_MembersInjector(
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
   * Static factory with the same parameter order as the constructor; it adds no behaviour beyond
   * calling new.
   */
  public static MembersInjector<IsolatedActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    return new IsolatedActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, localeManagerProvider, viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(IsolatedActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
