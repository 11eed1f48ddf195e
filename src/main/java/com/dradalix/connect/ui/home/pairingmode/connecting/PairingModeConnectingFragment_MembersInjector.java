/*
 * Fills the four base-fragment fields of a PairingModeConnectingFragment (navigator, view-model
 * factory, validator and session) under Dagger's MembersInjector contract. The constructor, or
 * create, stores one Provider per dependency. injectMembers then asks each provider for a value at
 * injection time and hands it to the matching static setter in BaseFragment_MembersInjector, so
 * this class never writes a field itself.
 */
package com.dradalix.connect.ui.home.pairingmode.connecting;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingModeConnectingFragment_MembersInjector implements MembersInjector<PairingModeConnectingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The providers are only stored here and none is called until injectMembers runs, so each
   * injection receives whatever instance its provider returns at that moment.
   */
  public PairingModeConnectingFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PairingModeConnectingFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new PairingModeConnectingFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PairingModeConnectingFragment instance) {
    // Each provider's get() is called exactly once per injectMembers call, in the order of the
    // base-fragment fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
