/*
 * Supplies a ChangePasswordFragment with its dependencies through Dagger's MembersInjector
 * contract. Six providers are captured at construction, and injectMembers pulls one value from
 * each. The navigator, view model factory, validator and session go to the shared
 * BaseFragment_MembersInjector setters. After that, an event bus poster and an event bus
 * subscriber are written into the fragment's own fields through the two static setters below.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The poster and subscriber providers are the two dependencies declared on
   * ChangePasswordFragment itself.
   */
  private final Provider<EventBusPoster> eventBusPosterProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  public ChangePasswordFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Factory> viewModelFactoryProvider, Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider, Provider<EventBusPoster> eventBusPosterProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  /**
   * Argument order must match the constructor. The poster provider comes before the subscriber
   * provider, and since their Provider types differ, swapping them would not compile.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new ChangePasswordFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // Subclass fields are set after the four base-fragment setters, with the poster before the
    // subscriber.
    injectEventBusPoster(instance, eventBusPosterProvider.get());
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  /**
   * Writes the field directly, so it needs package visibility on ChangePasswordFragment; a null
   * value is stored unchanged.
   */
  public static void injectEventBusPoster(ChangePasswordFragment instance,
      EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }

  /**
   * Same pattern as the poster setter: a null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectEventBusSubscriber(ChangePasswordFragment instance,
      EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
