/*
 * Fills a BaseDialog's ViewModel factory, navigator and session fields. Each provider is held from
 * construction and queried only when injectMembers runs, once per injected dialog. The value is
 * passed to a public static setter that does a bare field assignment, so other injection code can
 * set the same fields from values it already has.
 */
package com.dradalix.connect.base.base;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields every BaseDialog inherits.
 */
public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  public BaseDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Session> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Session> sessionProvider) {
    return new BaseDialog_MembersInjector(viewModelFactoryProvider, navigatorProvider, sessionProvider);
  }

  /**
   * Here the ViewModel factory is set first, unlike in the bottom sheet injector; no setter reads
   * another field, so the order has no effect on the outcome.
   */
  @Override
  public void injectMembers(BaseDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(BaseDialog instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(BaseDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSession(BaseDialog instance, Session session) {
    instance.session = session;
  }
}
