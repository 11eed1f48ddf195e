/*
 * Fills the injected members of a HomeProfileBuilderMyDesignFragment from six providers.
 * injectMembers first sets the four members the base fragment declares through
 * BaseFragment_MembersInjector: navigator, view model factory, validator and session. It then sets
 * eventBusSubscriber and eventBusPoster on the fragment itself, in that order. Every injectMembers
 * call asks each provider for a value again, so whether two fragments share the same objects
 * depends on how each provider is bound.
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

public final class HomeProfileBuilderMyDesignFragment_MembersInjector implements MembersInjector<HomeProfileBuilderMyDesignFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  private final Provider<EventBusPoster> eventBusPosterProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public HomeProfileBuilderMyDesignFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MembersInjector<HomeProfileBuilderMyDesignFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    return new HomeProfileBuilderMyDesignFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider, eventBusPosterProvider);
  }

  @Override
  public void injectMembers(HomeProfileBuilderMyDesignFragment instance) {
    // Base fragment members are set first, then the subscriber and the poster.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  /**
   * Writes the field directly, so eventBusSubscriber must stay a non-private field of the
   * fragment.
   */
  public static void injectEventBusSubscriber(HomeProfileBuilderMyDesignFragment instance, EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }

  /**
   * Writes the field directly, so eventBusPoster must stay a non-private field of the fragment.
   */
  public static void injectEventBusPoster(HomeProfileBuilderMyDesignFragment instance, EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
