/*
 * Dagger factory that turns the AESCryptoInterceptor from its provider into the aes-named
 * Interceptor binding, by calling NetModule's method and checking the result for null.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.core.AESCryptoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideAesCryptoInterceptor$app_releaseFactory
		implements Factory<Interceptor> {
	private final NetModule module;

	/**
	 * Supplies the concrete interceptor type, which the module re-exposes as Interceptor.
	 */
	private final Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider;

	public NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
		this.module = module;
		this.aesCryptoInterceptorProvider = aesCryptoInterceptorProvider;
	}

	/**
	 * Each call reads the provider again and passes the result straight through the module, which
	 * returns it as is.
	 */
	@Override public Interceptor get() {
		return proxyProvideAesCryptoInterceptor$app_release(module, aesCryptoInterceptorProvider.get());
	}

	public static NetModule_ProvideAesCryptoInterceptor$app_releaseFactory create(NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
		return new NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(module, aesCryptoInterceptorProvider);
	}

	public static Interceptor proxyProvideAesCryptoInterceptor$app_release(NetModule instance, AESCryptoInterceptor aesCryptoInterceptor) {
		// A null from the module throws NullPointerException with this message.
		return Preconditions.checkNotNull(instance.provideAesCryptoInterceptor$app_release(aesCryptoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
