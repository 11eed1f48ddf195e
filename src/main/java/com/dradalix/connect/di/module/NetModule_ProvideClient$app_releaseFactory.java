/*
 * Dagger factory for the app-server OkHttpClient. get() reads the three interceptors from their
 * providers and passes them to NetModule's client method, which adds them to the builder. Nothing
 * is cached, so each get() builds a new client.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The three interceptor providers share one type, so their order in create() decides which
 * is which: header, network, then AES.
 */
public final class NetModule_ProvideClient$app_releaseFactory
		implements Factory<OkHttpClient> {
	private final NetModule module;

	private final Provider<Interceptor> headerInterceptorProvider;

	private final Provider<Interceptor> networkInterceptorProvider;

	private final Provider<Interceptor> aesCryptoInterceptorProvider;

	public NetModule_ProvideClient$app_releaseFactory(NetModule module, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<Interceptor> aesCryptoInterceptorProvider) {
		this.module = module;
		this.headerInterceptorProvider = headerInterceptorProvider;
		this.networkInterceptorProvider = networkInterceptorProvider;
		this.aesCryptoInterceptorProvider = aesCryptoInterceptorProvider;
	}

	@Override public OkHttpClient get() {
		// Arguments follow the module method's parameter order (header, network, AES). The client
		// adds them in a different order: header, AES, then network.
		return proxyProvideClient$app_release(module, headerInterceptorProvider.get(), networkInterceptorProvider.get(), aesCryptoInterceptorProvider.get());
	}

	/**
	 * Swapping two providers here still compiles, since all three are Provider of Interceptor.
	 */
	public static NetModule_ProvideClient$app_releaseFactory create(NetModule module, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> networkInterceptorProvider, Provider<Interceptor> aesCryptoInterceptorProvider) {
		return new NetModule_ProvideClient$app_releaseFactory(module, headerInterceptorProvider, networkInterceptorProvider, aesCryptoInterceptorProvider);
	}

	public static OkHttpClient proxyProvideClient$app_release(NetModule instance, Interceptor headerInterceptor, Interceptor networkInterceptor, Interceptor aesCryptoInterceptor) {
		// Throws NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(instance.provideClient$app_release(headerInterceptor, networkInterceptor, aesCryptoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
