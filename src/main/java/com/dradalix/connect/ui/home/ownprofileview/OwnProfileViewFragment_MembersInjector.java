/*
 * Fills the dependencies of an OwnProfileViewFragment from five Dagger providers. injectMembers
 * gets one value from each provider and hands the first four to BaseFragment_MembersInjector's
 * static helpers, which set the fields the fragment shares with other BaseFragments. It then sets
 * the fragment's own eventBusSubscriber field. Values are fetched at injection time, not when the
 * injector is built, so each call to injectMembers asks the providers again. Whether the fragment
 * gets a shared or fresh object depends on how each binding is scoped.
 */
package com.dradalix.connect.ui.home.ownprofileview;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnProfileViewFragment_MembersInjector implements MembersInjector<OwnProfileViewFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<EventBusSubscriber> eventBusSubscriberProvider;

  public OwnProfileViewFragment_MembersInjector(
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

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<OwnProfileViewFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<EventBusSubscriber> eventBusSubscriberProvider) {
    return new OwnProfileViewFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, eventBusSubscriberProvider);
  }

  @Override
  public void injectMembers(OwnProfileViewFragment instance) {
    // The inherited fields are filled before the fragment's own field.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    // The fragment's own field is set through its static setter.
    injectEventBusSubscriber(instance, eventBusSubscriberProvider.get());
  }

  /**
   * Static so that any injector can set this field without holding providers. It writes the field
   * directly, which works because a Kotlin lateinit var exposes its backing field with the
   * setter's visibility.
   */
  public static void injectEventBusSubscriber(OwnProfileViewFragment instance, EventBusSubscriber eventBusSubscriber) {
    instance.eventBusSubscriber = eventBusSubscriber;
  }
}
