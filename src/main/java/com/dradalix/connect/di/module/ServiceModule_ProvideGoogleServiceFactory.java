/*
 * Dagger factory for GoogleService. get takes a Retrofit from retrofitProvider and passes it to
 * ServiceModule.provideGoogleService, which calls retrofit.create. A null result fails in
 * checkNotNull.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.data.service.GoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideGoogleServiceFactory
		implements Factory<GoogleService> {
	private final ServiceModule module;

	private final Provider<Retrofit> retrofitProvider;

	public ServiceModule_ProvideGoogleServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override public GoogleService get() {
		return proxyProvideGoogleService(module, retrofitProvider.get());
	}

	public static ServiceModule_ProvideGoogleServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
		return new ServiceModule_ProvideGoogleServiceFactory(module, retrofitProvider);
	}

	public static GoogleService proxyProvideGoogleService(ServiceModule instance, Retrofit retrofit) {
		return Preconditions.checkNotNull(instance.provideGoogleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
	}
}
