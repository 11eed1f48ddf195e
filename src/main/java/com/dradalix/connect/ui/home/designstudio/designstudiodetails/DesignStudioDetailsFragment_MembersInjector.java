/*
 * Fills the base-fragment dependencies of a DesignStudioDetailsFragment through Dagger's
 * MembersInjector contract. Four providers are captured when the injector is built. injectMembers
 * then reads each one and passes its value to the matching BaseFragment_MembersInjector setter, so
 * this fragment gets the same navigator, view-model factory, validator and session wiring as the
 * other fragment injectors.
 */
package com.dradalix.connect.ui.home.designstudio.designstudiodetails;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignStudioDetailsFragment_MembersInjector implements MembersInjector<DesignStudioDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Leaves the providers unread. A null one is only detected as a NullPointerException during
   * injectMembers.
   */
  public DesignStudioDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DesignStudioDetailsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider) {
    return new DesignStudioDetailsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider);
  }

  /**
   * Reads each provider once per call. Running it a second time asks the providers again and does
   * not reuse earlier values.
   */
  @Override
  public void injectMembers(DesignStudioDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
