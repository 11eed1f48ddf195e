/*
 * Fills a BaseBottomSheetDialog's navigator, session and ViewModel factory fields. The constructor
 * only stores the three providers, and they are read only in injectMembers. That method takes one
 * value from each provider and hands it to the static setter for that field; each setter just
 * assigns, so it can also be called with values obtained elsewhere.
 */
package com.dradalix.connect.base.base;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields every bottom sheet inherits; its navigator field is
 * appNavigator.
 */
public final class BaseBottomSheetDialog_MembersInjector implements MembersInjector<BaseBottomSheetDialog> {
  private final Provider<Navigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetDialog_MembersInjector(
      Provider<Navigator> appNavigatorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetDialog> create(
      Provider<Navigator> appNavigatorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialog_MembersInjector(appNavigatorProvider, sessionProvider, viewModelFactoryProvider);
  }

  /**
   * The order is navigator, session, then ViewModel factory; no setter reads another field, so the
   * order does not change the result.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialog instance) {
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value goes into the appNavigator field, while the dialog and fragment injectors write a
   * field named navigator.
   */
  public static void injectAppNavigator(BaseBottomSheetDialog instance, Navigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectSession(BaseBottomSheetDialog instance, Session session) {
    instance.session = session;
  }

  public static void injectViewModelFactory(BaseBottomSheetDialog instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
