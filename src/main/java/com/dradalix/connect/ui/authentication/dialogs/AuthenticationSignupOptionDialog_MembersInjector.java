/*
 * Fills an AuthenticationSignupOptionDialog with the navigator, session and view model factory
 * declared by its bottom-sheet base class. Three providers are captured through the constructor or
 * the forwarding create. On each injection, one value is read from each provider and passed to a
 * static method of BaseBottomSheetDialog_MembersInjector. Setting the fields is thereby left to
 * the base class's injector.
 */
package com.dradalix.connect.ui.authentication.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseBottomSheetDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationSignupOptionDialog_MembersInjector implements MembersInjector<AuthenticationSignupOptionDialog> {
  private final Provider<Navigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthenticationSignupOptionDialog_MembersInjector(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthenticationSignupOptionDialog> create(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticationSignupOptionDialog_MembersInjector(appNavigatorProvider, sessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationSignupOptionDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
