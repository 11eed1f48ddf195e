/*
 * Injects a DesignStudioFragment with the four values its base fragment declares, following
 * Dagger's MembersInjector contract. The providers are held from construction and only read inside
 * injectMembers, where each result is passed to the matching BaseFragment_MembersInjector setter.
 * No field declared by the fragment itself is set here.
 */
package com.dradalix.connect.ui.home.designstudio;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignStudioFragment_MembersInjector implements MembersInjector<DesignStudioFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the references. A null provider gets past this point and fails with a
   * NullPointerException once injectMembers calls get on it.
   */
  public DesignStudioFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DesignStudioFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new DesignStudioFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * The four setter calls run in the order navigator, view-model factory, validator, session, so a
   * failing provider earlier in that order stops the later ones from being read.
   */
  @Override
  public void injectMembers(DesignStudioFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
