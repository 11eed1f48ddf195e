/*
 * Injects a SettingsMenuFragment with the four base-fragment dependencies plus an
 * EventBusSubscriber, which is the only field this class sets directly. injectMembers reads each
 * of the five providers once and delegates the shared four to BaseFragment_MembersInjector. It
 * writes the subscriber last through its own static injectEventBusSubscriber setter.
 */
package com.dradalix.connect.ui.home.settings;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsMenuFragment_MembersInjector implements MembersInjector<SettingsMenuFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * This fifth provider serves only the fragment's own eventBusSubscriber field and is never
   * passed to the base-fragment setters.
   */
  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  public SettingsMenuFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  public static MembersInjector<SettingsMenuFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new SettingsMenuFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(SettingsMenuFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // This runs after the base setters, so by the time eventBusSubscriber is assigned, the
    // fragment already holds its navigator, factory, validator and session.
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  /**
   * Public and static so that code can set the field without building an injector. It assigns the
   * given value with no check, so a null subscriber is stored as it is, and the field must be
   * reachable from this package.
   */
  public static void injectEventBusSubscriber(SettingsMenuFragment instance,
      EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
