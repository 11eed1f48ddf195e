/*
 * Provides Dagger member injection for CityFragment, which receives only the fields declared on
 * the base fragment. Four Provider references are stored when the injector is built. Each is read
 * once per injectMembers call, and every value is handed to BaseFragment_MembersInjector for
 * assignment.
 */
package com.dradalix.connect.ui.home.settings.generalinfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Holds the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public CityFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Forwards to the constructor and returns a new MembersInjector typed to CityFragment.
   */
  public static MembersInjector<CityFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    return new CityFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {
    // Only base-fragment fields are written here; nothing specific to CityFragment is injected by
    // this class.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
