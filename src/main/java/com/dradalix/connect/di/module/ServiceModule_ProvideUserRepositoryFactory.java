/*
 * Dagger factory for UserRepository. get asks userLiveDataSourceProvider for a UserLiveDataSource
 * and passes it to ServiceModule.provideUserRepository, which returns that same object typed as
 * UserRepository. checkNotNull fails with a NullPointerException if the module returns null.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.data.datasource.UserLiveDataSource;
import com.dradalix.connect.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserRepositoryFactory
		implements Factory<UserRepository> {
	private final ServiceModule module;

	private final Provider<UserLiveDataSource> userLiveDataSourceProvider;

	public ServiceModule_ProvideUserRepositoryFactory(ServiceModule module, Provider<UserLiveDataSource> userLiveDataSourceProvider) {
		this.module = module;
		this.userLiveDataSourceProvider = userLiveDataSourceProvider;
	}

	@Override public UserRepository get() {
		// The data source is created lazily, on the first request for the repository, through the
		// component's binding for UserLiveDataSource.
		return proxyProvideUserRepository(module, userLiveDataSourceProvider.get());
	}

	public static ServiceModule_ProvideUserRepositoryFactory create(ServiceModule module, Provider<UserLiveDataSource> userLiveDataSourceProvider) {
		return new ServiceModule_ProvideUserRepositoryFactory(module, userLiveDataSourceProvider);
	}

	public static UserRepository proxyProvideUserRepository(ServiceModule instance, UserLiveDataSource userLiveDataSource) {
		return Preconditions.checkNotNull(instance.provideUserRepository(userLiveDataSource), "Cannot return null from a non-@Nullable @Provides method");
	}
}
