/*
 * Supplies a PushNotificationsManagementFragment with its dependencies through Dagger's
 * MembersInjector contract. Four providers are captured at construction, and each injectMembers
 * call takes one value from each. The fragment gets no fields of its own here, so every value goes
 * to the shared BaseFragment_MembersInjector setters for the navigator, view model factory,
 * validator and session.
 */
package com.dradalix.connect.ui.home.settings.pushnotification;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsManagementFragment_MembersInjector implements MembersInjector<PushNotificationsManagementFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them afresh and stores
   * whatever get() returns at that moment.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public PushNotificationsManagementFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<PushNotificationsManagementFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new PushNotificationsManagementFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * Calling this again on the same fragment repeats every get() and resets all four base fields.
   */
  @Override
  public void injectMembers(PushNotificationsManagementFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
