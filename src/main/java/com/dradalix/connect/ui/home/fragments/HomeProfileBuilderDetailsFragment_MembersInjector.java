/*
 * Fills the injected members of a HomeProfileBuilderDetailsFragment from five providers.
 * injectMembers first sets the four members the base fragment declares through
 * BaseFragment_MembersInjector: navigator, view model factory, validator and session. It then sets
 * eventBusPoster on the fragment itself. Every injectMembers call asks each provider for a value
 * again, so whether the fragment gets shared or fresh objects depends on how each provider is
 * bound.
 */
package com.dradalix.connect.ui.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProfileBuilderDetailsFragment_MembersInjector implements MembersInjector<HomeProfileBuilderDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusPoster> eventBusPosterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public HomeProfileBuilderDetailsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<HomeProfileBuilderDetailsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    return new HomeProfileBuilderDetailsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider);
  }

  @Override
  public void injectMembers(HomeProfileBuilderDetailsFragment instance) {
    // Base fragment members are set first, then the member declared by this fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  /**
   * Writes the field directly, so eventBusPoster must stay a non-private field of the fragment.
   */
  public static void injectEventBusPoster(HomeProfileBuilderDetailsFragment instance, EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
