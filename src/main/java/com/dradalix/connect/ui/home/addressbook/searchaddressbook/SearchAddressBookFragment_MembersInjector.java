/*
 * Fills the injected fields of a SearchAddressBookFragment from five providers. injectMembers
 * first sets the four fields that come from BaseFragment through BaseFragment_MembersInjector:
 * navigator, view model factory, validator and session. It then sets the fragment's own
 * appExecutors field. Every injectMembers call reads each provider afresh, so an injection takes
 * whatever each provider hands out at that moment.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.AppExecutors;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressBookFragment_MembersInjector implements MembersInjector<SearchAddressBookFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SearchAddressBookFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SearchAddressBookFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SearchAddressBookFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, validatorProvider, sessionProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(SearchAddressBookFragment instance) {
    // Base-class fields are set before the fragment's own field, following the class hierarchy
    // from the base class down.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectValidator(instance, validatorProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Static, so appExecutors can be set on an instance without building an injector. It writes the
   * field directly, which needs the field to be visible from this package.
   */
  public static void injectAppExecutors(SearchAddressBookFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
