/*
 * Dagger members injector that fills the injected fields of an AuthLoginFragment. It keeps one
 * provider per dependency. injectMembers takes a value from each provider and sets the four fields
 * declared on the base fragment through BaseFragment_MembersInjector's static methods. It then
 * sets the fragment's own eventBusSubscriber. The fragment must be injected before it reads any of
 * these fields, or they are still unset.
 */
package com.dradalix.connect.ui.authentication.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLoginFragment_MembersInjector implements MembersInjector<AuthLoginFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  /**
   * The constructor parameters follow the order of the fields. create passes its arguments in that
   * same order, so adding a dependency means changing both.
   */
  public AuthLoginFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  public static MembersInjector<AuthLoginFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new AuthLoginFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(AuthLoginFragment instance) {
    // Navigator, view model factory, Validator and Session go through
    // BaseFragment_MembersInjector. That is the same path
    // AuthTroubleLoggingInFragment_MembersInjector uses, so both fragments share one way of
    // setting base fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // The subclass field is set after the base fields. A value is fetched from the provider on
    // each injectMembers call.
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  public static void injectEventBusSubscriber(AuthLoginFragment instance, EventBusSubscriber eventBusSubscriber) {
    // This is a direct field write, so eventBusSubscriber must be reachable from this package and
    // not private. Injecting twice simply overwrites it.
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
