/*
 * Fills the injected members of a HomeProfileBuilderFragment from six providers. injectMembers
 * first sets the four members the base fragment declares through BaseFragment_MembersInjector:
 * navigator, view model factory, validator and session. It then sets eventBusPoster and
 * eventBusSubscriber on the fragment itself. Every injectMembers call asks each provider for a new
 * value, so whether the fragment gets shared objects depends on how each provider is bound.
 */
package com.dradalix.connect.ui.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProfileBuilderFragment_MembersInjector implements MembersInjector<HomeProfileBuilderFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusPoster> eventBusPosterProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public HomeProfileBuilderFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MembersInjector<HomeProfileBuilderFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new HomeProfileBuilderFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(HomeProfileBuilderFragment instance) {
    // Base fragment members are set before the two declared by this fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusPoster(instance, eventBusPosterProvider.get());
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  /**
   * Assigns the field directly, so eventBusPoster must stay non-private in the fragment.
   */
  public static void injectEventBusPoster(HomeProfileBuilderFragment instance, EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }

  /**
   * Assigns the field directly, so eventBusSubscriber must stay non-private in the fragment.
   */
  public static void injectEventBusSubscriber(HomeProfileBuilderFragment instance, EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
