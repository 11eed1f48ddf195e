/*
 * Builds UserLiveDataSource instances for Dagger from a UserService and an S3 TransferUtility.
 * Both are fetched from their providers again on every get(), so whether they are shared is
 * decided by the providers, not here.
 */
package com.dradalix.connect.data.datasource;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.dradalix.connect.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLiveDataSource_Factory implements Factory<UserLiveDataSource> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public UserLiveDataSource_Factory(Provider<UserService> userServiceProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.userServiceProvider = userServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public UserLiveDataSource get() {
    // Argument order must match the UserLiveDataSource constructor: the service first, then the
    // transfer utility.
    return new UserLiveDataSource(userServiceProvider.get(), transferUtilityProvider.get());
  }

  public static UserLiveDataSource_Factory create(Provider<UserService> userServiceProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    return new UserLiveDataSource_Factory(userServiceProvider, transferUtilityProvider);
  }

  /**
   * Builds a data source from arguments that are already resolved, without calling any provider.
   */
  public static UserLiveDataSource newUserLiveDataSource(UserService userService,
      TransferUtility transferUtility) {
    return new UserLiveDataSource(userService, transferUtility);
  }
}
