/*
 * Supplies an EmailVerificationFragment with its dependencies through Dagger's MembersInjector
 * contract. Five providers are captured at construction. injectMembers gives the navigator, view
 * model factory, validator and session to the shared BaseFragment_MembersInjector setters, then
 * stores an event bus poster in the fragment's own field. Unlike the change-password injector, no
 * event bus subscriber is set here.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The only provider backing a field declared on EmailVerificationFragment itself.
   */
  private final Provider<EventBusPoster> eventBusPosterProvider;

  public EmailVerificationFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Factory> viewModelFactoryProvider, Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider, Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  /**
   * Parameter order mirrors the constructor, with the poster provider last.
   */
  public static MembersInjector<EmailVerificationFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    return new EmailVerificationFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider);
  }

  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // Runs after the four base-fragment setters, so the poster is the last field set in one
    // injection pass.
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  /**
   * Plain field assignment: the field must be visible from this package, a null poster is stored
   * unchanged, and a null instance throws NullPointerException.
   */
  public static void injectEventBusPoster(EmailVerificationFragment instance,
      EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
