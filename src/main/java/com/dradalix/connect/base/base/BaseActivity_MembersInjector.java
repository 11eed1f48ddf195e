/*
 * Fills the five injected fields of a BaseActivity: navigation factory, activity starter, locale
 * manager, ViewModel factory and session. The constructor keeps one Provider per field.
 * injectMembers calls get() on each provider and passes the value to the matching static method,
 * which only assigns the field.
 */
package com.dradalix.connect.base.base;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.manager.ActivityStarter;
import com.dradalix.connect.base.manager.FragmentNavigationFactory;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the five injected fields every activity inherits. Subclass injectors call the static
 * inject methods below for these fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public BaseActivity_MembersInjector(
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
   * Nothing is fetched from the providers here; values are taken only when injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    return new BaseActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, localeManagerProvider, viewModelFactoryProvider, sessionProvider);
  }

  /**
   * Fields are set in declaration order, and each provider is asked once per call, so whether two
   * activities share an instance depends on how that provider was bound, not on this method.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNavigationFactory(instance, navigationFactoryProvider.get());
    injectActivityStarter(instance, activityStarterProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * A plain field assignment with no null check; a null argument leaves the activity's field null.
   */
  public static void injectNavigationFactory(BaseActivity instance, FragmentNavigationFactory navigationFactory) {
    instance.navigationFactory = navigationFactory;
  }

  public static void injectActivityStarter(BaseActivity instance, ActivityStarter activityStarter) {
    instance.activityStarter = activityStarter;
  }

  public static void injectLocaleManager(BaseActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * The parameter is typed as ViewModelProvider.Factory, so any implementation of it can be
   * passed, such as a ViewModelFactory.
   */
  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }
}
