/*
 * Supplies a ContactProfileFragment with the navigator, view-model factory, validator and session
 * that its base fragment expects, following Dagger's MembersInjector contract. The constructor and
 * create only capture providers. Nothing is resolved until injectMembers, which reads one value
 * per provider and passes it to the matching BaseFragment_MembersInjector setter.
 */
package com.dradalix.connect.ui.home.contactprofile;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactProfileFragment_MembersInjector implements MembersInjector<ContactProfileFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * A null provider is accepted here. It only shows up as a NullPointerException when
   * injectMembers calls get on it.
   */
  public ContactProfileFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point that returns the interface type, so callers depend only on MembersInjector
   * and not on this class.
   */
  public static MembersInjector<ContactProfileFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new ContactProfileFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ContactProfileFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
