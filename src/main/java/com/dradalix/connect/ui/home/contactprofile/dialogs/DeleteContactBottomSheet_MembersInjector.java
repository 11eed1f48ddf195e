/*
 * Injects a DeleteContactBottomSheet with three values held by its bottom-sheet base class, under
 * Dagger's MembersInjector contract. Unlike the fragment injectors, it takes no validator. Its
 * setters come from BaseBottomSheetDialog_MembersInjector, and the navigator is passed as
 * appNavigator.
 */
package com.dradalix.connect.ui.home.contactprofile.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.dradalix.connect.base.base.BaseBottomSheetDialog_MembersInjector;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteContactBottomSheet_MembersInjector implements MembersInjector<DeleteContactBottomSheet> {
  private final Provider<Navigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order here is navigator, session, factory, which differs from the fragment
   * injectors. The distinct Provider type arguments keep a mismatched call from compiling.
   */
  public DeleteContactBottomSheet_MembersInjector(Provider<Navigator> appNavigatorProvider,
      Provider<Session> sessionProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider
      ) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteContactBottomSheet> create(
      Provider<Navigator> appNavigatorProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteContactBottomSheet_MembersInjector(appNavigatorProvider, sessionProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads each provider once, so the three values are fetched at injection time and not
   * at construction.
   */
  @Override
  public void injectMembers(DeleteContactBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
