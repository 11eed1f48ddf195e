/*
 * Injects an AuthenticationStopCreateAccountDialog with three values held by its bottom-sheet base
 * class: navigator, session and view model factory. The constructor stores the providers, and
 * create is a thin static wrapper around it. injectMembers retrieves one value from each provider
 * and assigns it through the static setters of BaseBottomSheetDialog_MembersInjector. The fields
 * being filled belong to the base dialog, not to this class.
 */
package com.dradalix.connect.ui.authentication.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseBottomSheetDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationStopCreateAccountDialog_MembersInjector implements MembersInjector<AuthenticationStopCreateAccountDialog> {
  private final Provider<Navigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthenticationStopCreateAccountDialog_MembersInjector(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthenticationStopCreateAccountDialog> create(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticationStopCreateAccountDialog_MembersInjector(appNavigatorProvider, sessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationStopCreateAccountDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
