/*
 * Fills the dependency fields of a ChooseYourProfileFragment through Dagger's MembersInjector
 * contract. Five providers are captured at construction, and each injectMembers call pulls one
 * value from each. Four of those values go to the base-fragment setters in
 * BaseFragment_MembersInjector, and the event-bus subscriber is then written straight onto the
 * fragment's own field.
 */
package com.dradalix.connect.ui.home.chooseyourprofile;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseYourProfileFragment_MembersInjector implements MembersInjector<ChooseYourProfileFragment> {
  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the providers without calling them, so a null provider fails later, with a
   * NullPointerException on the first injectMembers call. Parameter order differs from field
   * order, but each Provider has a distinct type argument, so passing the arguments in the wrong
   * order would not compile.
   */
  public ChooseYourProfileFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusSubscriberProvider = eventBusSubscriberProvider;
  }

  public static MembersInjector<ChooseYourProfileFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new ChooseYourProfileFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider);
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the field directly,
   * so the fragment's eventBusSubscriber must stay non-private and reachable from this package.
   */
  public static void injectEventBusSubscriber(ChooseYourProfileFragment instance,
      EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }

  @Override
  public void injectMembers(ChooseYourProfileFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }
}
