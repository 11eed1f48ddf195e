/*
 * Fills the injectable fields of a LinkDetailsFragment from six Dagger providers stored at
 * construction. injectMembers asks each provider for one object. It sets the navigator, view-model
 * factory, validator and session through BaseFragment_MembersInjector, the shared setters for
 * fields the fragment inherits, and then sets the two event-bus fields itself. The providers are
 * queried again on every injectMembers call, so each provider's scoping decides whether the
 * fragment gets a shared object or a fresh one.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkDetailsFragment_MembersInjector implements MembersInjector<LinkDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  private final Provider<EventBusPoster> eventBusPosterProvider;

  public LinkDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider,
      Provider<EventBusPoster> eventBusPosterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
    this.eventBusPosterProvider = eventBusPosterProvider;
  }

  // Equivalent to the constructor, taking the six providers in the same order; it lets a component
  // get the injector through a static method instead of naming the constructor.
  public static MembersInjector<LinkDetailsFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider, Provider<EventBusPoster> eventBusPosterProvider) {
    return new LinkDetailsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider, eventBusPosterProvider);
  }

  // Inherited fields are filled before the subclass's own fields. If any provider's get throws,
  // the lines after it never run and the fragment is left only partly injected.
  @Override
  public void injectMembers(LinkDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
    injectEventBusPoster(instance, eventBusPosterProvider.get());
  }

  // Writes the field directly, so eventBusSubscriber must not be private and must be visible in
  // this package. Because it is static, a caller that already holds a subscriber can inject it
  // without a provider.
  public static void injectEventBusSubscriber(LinkDetailsFragment instance,
      EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }

  // Same direct write as the subscriber setter, so eventBusPoster has the same visibility
  // requirement.
  public static void injectEventBusPoster(LinkDetailsFragment instance,
      EventBusPoster eventBusPoster) {
    instance.eventBusPoster = eventBusPoster;
  }
}
