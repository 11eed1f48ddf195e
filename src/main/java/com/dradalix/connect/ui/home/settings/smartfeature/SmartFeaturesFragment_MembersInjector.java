/*
 * Fills a SmartFeaturesFragment's dependencies for Dagger. The fragment needs only the four that
 * BaseFragment declares: navigator, view-model factory, validator and session. Each is fetched
 * from its provider when injectMembers runs and passed to the matching static setter in
 * BaseFragment_MembersInjector. No field declared by the fragment class itself is set here.
 */
package com.dradalix.connect.ui.home.settings.smartfeature;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartFeaturesFragment_MembersInjector implements MembersInjector<SmartFeaturesFragment> {
  /**
   * Providers are only stored; none is queried until a fragment is injected.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public SmartFeaturesFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as its MembersInjector
   * interface.
   */
  public static MembersInjector<SmartFeaturesFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new SmartFeaturesFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SmartFeaturesFragment instance) {
    // Calling get() here rather than in the constructor means each injection asks the provider
    // again. Unscoped bindings therefore give each fragment its own objects.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
