/*
 * Assigns a view model factory, navigator and session to a VerificationDialog. Providers are
 * captured once through the constructor, or through create, which only forwards to it. Each
 * injectMembers call reads every provider once and passes the value to the matching static setter
 * of BaseDialog_MembersInjector. The fields it sets are declared by the base dialog.
 */
package com.dradalix.connect.ui.authentication.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationDialog_MembersInjector implements MembersInjector<VerificationDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  public VerificationDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Session> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<VerificationDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Session> sessionProvider) {
    return new VerificationDialog_MembersInjector(viewModelFactoryProvider, navigatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(VerificationDialog instance) {
    BaseDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialog_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseDialog_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
