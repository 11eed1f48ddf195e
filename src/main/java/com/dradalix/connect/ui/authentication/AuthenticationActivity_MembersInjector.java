/*
 * Injects an AuthenticationActivity with the navigation factory, activity starter, locale manager,
 * view model factory and session that its base activity holds. The five providers are captured
 * once, either by the constructor or by the static create that forwards to it. When injectMembers
 * runs, it reads one value from each provider and passes it to the corresponding static method on
 * BaseActivity_MembersInjector. The activity class itself therefore needs no setter code of its
 * own.
 */
package com.dradalix.connect.ui.authentication;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseActivity_MembersInjector;
import com.dradalix.connect.base.manager.ActivityStarter;
import com.dradalix.connect.base.manager.FragmentNavigationFactory;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public AuthenticationActivity_MembersInjector(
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
   * Convenience factory returning the same injector the constructor would build from these
   * providers.
   */
  public static MembersInjector<AuthenticationActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    return new AuthenticationActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, localeManagerProvider, viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
