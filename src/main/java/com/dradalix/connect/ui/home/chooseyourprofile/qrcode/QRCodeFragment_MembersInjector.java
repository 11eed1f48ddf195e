/*
 * Fills the four dependency fields a QRCodeFragment takes from its base fragment, under Dagger's
 * MembersInjector contract. The providers are kept from construction. Each injectMembers call asks
 * every provider once and passes the result to the matching setter in
 * BaseFragment_MembersInjector, in the order navigator, view-model factory, validator, session.
 */
package com.dradalix.connect.ui.home.chooseyourprofile.qrcode;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeFragment_MembersInjector implements MembersInjector<QRCodeFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public QRCodeFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<QRCodeFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new QRCodeFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * There is no setter of its own here, so all four values go through the base-fragment injector.
   * Calling this again on the same fragment asks each provider again and passes the new values on.
   */
  @Override
  public void injectMembers(QRCodeFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
