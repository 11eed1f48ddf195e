/*
 * Dagger factory for AuthRepository. get asks authLiveDataSourceProvider for an AuthLiveDataSource
 * and passes it to ServiceModule.provideAuthRepository, which returns that same object typed as
 * AuthRepository. checkNotNull fails with a NullPointerException if the module ever returns null.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.data.datasource.AuthLiveDataSource;
import com.dradalix.connect.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAuthRepositoryFactory
		implements Factory<AuthRepository> {
	private final ServiceModule module;

	private final Provider<AuthLiveDataSource> authLiveDataSourceProvider;

	public ServiceModule_ProvideAuthRepositoryFactory(ServiceModule module, Provider<AuthLiveDataSource> authLiveDataSourceProvider) {
		this.module = module;
		this.authLiveDataSourceProvider = authLiveDataSourceProvider;
	}

	@Override public AuthRepository get() {
		// The data source is built only when the repository is requested, through whatever scoping
		// the component applied to AuthLiveDataSource.
		return proxyProvideAuthRepository(module, authLiveDataSourceProvider.get());
	}

	public static ServiceModule_ProvideAuthRepositoryFactory create(ServiceModule module, Provider<AuthLiveDataSource> authLiveDataSourceProvider) {
		return new ServiceModule_ProvideAuthRepositoryFactory(module, authLiveDataSourceProvider);
	}

	public static AuthRepository proxyProvideAuthRepository(ServiceModule instance, AuthLiveDataSource authLiveDataSource) {
		// The message names the rule being enforced: a @Provides method without @Nullable must not
		// yield null.
		return Preconditions.checkNotNull(instance.provideAuthRepository(authLiveDataSource), "Cannot return null from a non-@Nullable @Provides method");
	}
}
