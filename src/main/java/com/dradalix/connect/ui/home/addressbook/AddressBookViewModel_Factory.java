/*
 * Builds AddressBookViewModel instances from a user repository and the app database. get pulls a
 * value from each provider on every call and hands both to the constructor. create wraps the two
 * providers in a new factory, and newAddressBookViewModel builds the view model from objects
 * already resolved.
 */
package com.dradalix.connect.ui.home.addressbook;

import com.dradalix.connect.data.local.AppDatabase;
import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AddressBookViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Each call asks both providers again, so whether repository and database are shared between
    // view models depends on how those providers are scoped.
    return new AddressBookViewModel(userRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static AddressBookViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AddressBookViewModel_Factory(userRepositoryProvider, appDatabaseProvider);
  }

  public static AddressBookViewModel newAddressBookViewModel(UserRepository userRepository, AppDatabase appDatabase) {
    return new AddressBookViewModel(userRepository, appDatabase);
  }
}
