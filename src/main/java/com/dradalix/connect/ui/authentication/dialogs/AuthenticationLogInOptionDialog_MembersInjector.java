/*
 * Supplies an AuthenticationLogInOptionDialog with a navigator, a session and a view model
 * factory. The providers are kept by the constructor, and create merely delegates to it. Each
 * injectMembers call pulls one value per provider and passes it to the matching static setter on
 * BaseBottomSheetDialog_MembersInjector. The bottom-sheet base class is the one that owns these
 * fields.
 */
package com.dradalix.connect.ui.authentication.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseBottomSheetDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationLogInOptionDialog_MembersInjector implements MembersInjector<AuthenticationLogInOptionDialog> {
  private final Provider<Navigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthenticationLogInOptionDialog_MembersInjector(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthenticationLogInOptionDialog> create(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticationLogInOptionDialog_MembersInjector(appNavigatorProvider, sessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationLogInOptionDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
