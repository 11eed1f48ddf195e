/*
 * Dagger factory for AuthService. get takes the unqualified Retrofit from retrofitProvider and
 * passes it to ServiceModule.provideAuthenticationService, which calls retrofit.create. The static
 * proxy lets callers skip the factory and supply their own Retrofit; a null result fails in
 * checkNotNull.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.data.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAuthenticationServiceFactory
		implements Factory<AuthService> {
	private final ServiceModule module;

	private final Provider<Retrofit> retrofitProvider;

	public ServiceModule_ProvideAuthenticationServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override public AuthService get() {
		// Each get reaches the module again; @Singleton on the module method is honoured by the
		// component's caching, not by this class.
		return proxyProvideAuthenticationService(module, retrofitProvider.get());
	}

	public static ServiceModule_ProvideAuthenticationServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		return new ServiceModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
	}

	public static AuthService proxyProvideAuthenticationService(ServiceModule instance, Retrofit retrofit) {
		return Preconditions.checkNotNull(instance.provideAuthenticationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
	}
}
