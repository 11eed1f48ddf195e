/*
 * Sets the view model factory, navigator and session on an AccountOverlayDialog. It stores three
 * providers at construction, or through create, which forwards to the constructor. On
 * injectMembers it reads each provider once and passes the value to a static setter on
 * BaseDialog_MembersInjector. The fields it assigns are therefore those declared by the base
 * dialog.
 */
package com.dradalix.connect.ui.authentication.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountOverlayDialog_MembersInjector implements MembersInjector<AccountOverlayDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  public AccountOverlayDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Session> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AccountOverlayDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Session> sessionProvider) {
    return new AccountOverlayDialog_MembersInjector(viewModelFactoryProvider, navigatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AccountOverlayDialog instance) {
    BaseDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialog_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseDialog_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
