/*
 * Injects a GeneralInfoFragment with the shared base-fragment dependencies plus an EventBusPoster
 * of its own. The five providers are kept from construction. injectMembers resolves the navigator,
 * view-model factory, validator and session into the base fragment via
 * BaseFragment_MembersInjector, then resolves the poster and assigns it through
 * injectEventBusPoster.
 */
package com.dradalix.connect.ui.home.settings.generalinfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralInfoFragment_MembersInjector implements MembersInjector<GeneralInfoFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * This provider is extra to the base four and feeds only the fragment's eventBusPoster field.
   */
  private final Provider<EventBusPoster> eventBusPosterProvider;

  public GeneralInfoFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  /**
   * The parameter order matches the constructor exactly; create just forwards its arguments and
   * returns a new injector.
   */
  public static MembersInjector<GeneralInfoFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    return new GeneralInfoFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider);
  }

  @Override
  public void injectMembers(GeneralInfoFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // Set last, after all the base fields, so if an earlier provider's get() throws, this line
    // never runs and the poster stays unset.
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  /**
   * Writes the field directly on the instance with no checks, so a null poster is stored as given.
   */
  public static void injectEventBusPoster(GeneralInfoFragment instance,
      EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
