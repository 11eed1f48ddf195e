/*
 * Dagger factory for UserService. get takes the unqualified Retrofit from retrofitProvider and
 * passes it to ServiceModule.provideUserService, which builds the service with retrofit.create. A
 * null return fails in checkNotNull.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.data.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory
		implements Factory<UserService> {
	private final ServiceModule module;

	private final Provider<Retrofit> retrofitProvider;

	public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override public UserService get() {
		// The Retrofit is fetched here on each call, so building it waits until UserService is
		// first needed.
		return proxyProvideUserService(module, retrofitProvider.get());
	}

	public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
	}

	public static UserService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
		return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
	}
}
