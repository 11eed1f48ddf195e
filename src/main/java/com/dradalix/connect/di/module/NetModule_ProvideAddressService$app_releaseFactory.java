/*
 * Dagger factory for the Google APIs Retrofit. get() reads an OkHttpClient from its provider and
 * passes it to NetModule's address Retrofit method, rejecting a null result.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideAddressService$app_releaseFactory
		implements Factory<Retrofit> {
	private final NetModule module;

	/**
	 * The Provider type is plain: the address qualifier on the module parameter is not visible
	 * here, so the caller of create decides which client is supplied.
	 */
	private final Provider<OkHttpClient> clientProvider;

	public NetModule_ProvideAddressService$app_releaseFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
	}

	@Override public Retrofit get() {
		return proxyProvideAddressService$app_release(module, clientProvider.get());
	}

	public static NetModule_ProvideAddressService$app_releaseFactory create(NetModule module, Provider<OkHttpClient> clientProvider) {
		return new NetModule_ProvideAddressService$app_releaseFactory(module, clientProvider);
	}

	public static Retrofit proxyProvideAddressService$app_release(NetModule instance, OkHttpClient client) {
		return Preconditions.checkNotNull(instance.provideAddressService$app_release(client), "Cannot return null from a non-@Nullable @Provides method");
	}
}
