/*
 * Supplies a SecurityAndPrivacyFragment with its dependencies through Dagger's MembersInjector
 * contract. The first four providers feed the shared BaseFragment_MembersInjector setters for the
 * navigator, view model factory, validator and session. The fifth provider, for the event bus
 * subscriber, is written straight into the fragment's own field by injectEventBusSubscriber.
 * injectMembers sets the base fields before that subclass field.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAndPrivacyFragment_MembersInjector implements MembersInjector<SecurityAndPrivacyFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only this provider serves a field declared on SecurityAndPrivacyFragment itself rather than on
   * the base fragment.
   */
  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  public SecurityAndPrivacyFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Factory> viewModelFactoryProvider, Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider, Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  public static MembersInjector<SecurityAndPrivacyFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new SecurityAndPrivacyFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(SecurityAndPrivacyFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // Runs last, after all four base-fragment setters, and goes through the same public static
    // setter that any other caller can use.
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null subscriber
   * is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectEventBusSubscriber(SecurityAndPrivacyFragment instance,
      EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
