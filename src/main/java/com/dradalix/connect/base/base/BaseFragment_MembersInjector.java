/*
 * Fills a BaseFragment's navigator, ViewModel factory, validator and session fields. The
 * constructor and create() only store the four providers; nothing is fetched until injectMembers.
 * That method pulls one value from each provider per fragment and hands it to the matching public
 * static setter. Each setter is a single field assignment with no checks, so passing null leaves
 * that field null.
 */
package com.dradalix.connect.base.base;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four injected fields every fragment inherits.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public BaseFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * Called once per fragment instance; calling it again on the same fragment overwrites all four
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Of the four base-class injectors, only this one sets a Validator.
   */
  public static void injectValidator(BaseFragment instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectSession(BaseFragment instance, Session session) {
    instance.session = session;
  }
}
