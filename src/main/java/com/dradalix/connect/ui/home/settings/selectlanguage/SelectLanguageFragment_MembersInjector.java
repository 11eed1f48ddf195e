/*
 * Supplies a SelectLanguageFragment's dependency fields through Dagger's MembersInjector contract.
 * The constructor stores one provider per field; nothing is resolved until injectMembers runs. At
 * that point each provider is asked once. The four fields that every BaseFragment subclass shares
 * are set through BaseFragment_MembersInjector's static helpers, and the fragment's own
 * localeManager is set last. Whether a fragment gets a fresh object or a shared one depends on how
 * each provider's binding is scoped, not on this class.
 */
package com.dradalix.connect.ui.home.settings.selectlanguage;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.LocaleManager;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  /**
   * Kept unread until injection, so building the injector never creates a Navigator or any other
   * dependency.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public SelectLanguageFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It lets callers obtain an injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<SelectLanguageFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider, Provider<Session> sessionProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new SelectLanguageFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Base-class fields go first. By the time localeManager is assigned, the fragment already
    // holds its navigator, view-model factory, validator and session.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, so localeManager must not be private and must be visible from this
   * package. It can also be called alone to set just this one field on an existing fragment.
   */
  public static void injectLocaleManager(SelectLanguageFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
