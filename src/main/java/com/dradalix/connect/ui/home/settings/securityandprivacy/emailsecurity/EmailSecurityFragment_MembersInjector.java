/*
 * Supplies an EmailSecurityFragment with its dependencies through Dagger's MembersInjector
 * contract, in the same shape as the push notification injector. Four providers are kept, and each
 * injectMembers call sends one value from each to the shared BaseFragment_MembersInjector setters
 * for the navigator, view model factory, validator and session. No field of EmailSecurityFragment
 * itself is set here.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSecurityFragment_MembersInjector implements MembersInjector<EmailSecurityFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Holding the provider rather than a session value means each injection reads whatever the
   * provider returns at that moment.
   */
  private final Provider<Session> sessionProvider;

  public EmailSecurityFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Factory> viewModelFactoryProvider, Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<EmailSecurityFragment> create(
      Provider<Navigator> navigatorProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new EmailSecurityFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * Each call runs all four get() calls again, so reinjecting the same fragment replaces every
   * base field.
   */
  @Override
  public void injectMembers(EmailSecurityFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
