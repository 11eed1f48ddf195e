/*
 * Fills the injectable fields of an AddLocationFragment from five Dagger providers kept since
 * construction. injectMembers pulls one object from each provider in turn. The navigator,
 * view-model factory, validator and session go through BaseFragment_MembersInjector's setters for
 * the inherited fields, and the event-bus poster is assigned here. The providers are asked again
 * on each call, so their scoping decides whether objects are shared.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLocationFragment_MembersInjector implements MembersInjector<AddLocationFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusPoster> eventBusPosterProvider;

  public AddLocationFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  // Equivalent to the constructor, with the five providers in the same order.
  public static MembersInjector<AddLocationFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    return new AddLocationFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusPosterProvider);
  }

  // Fills base-class fields before the subclass field; if any provider throws, every field after
  // it stays unset.
  @Override
  public void injectMembers(AddLocationFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  // Assigns the field directly, so eventBusPoster must not be private. Because it is static, an
  // existing poster can be injected without a provider.
  public static void injectEventBusPoster(AddLocationFragment instance,
      EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
