/*
 * Dagger factory for the network Interceptor, which needs no dependencies. get calls
 * NetModule.provideNetworkInterceptor$app_release through the static proxy, and checkNotNull
 * rejects a null result.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvideNetworkInterceptor$app_releaseFactory
		implements Factory<Interceptor> {
	private final NetModule module;

	public NetModule_ProvideNetworkInterceptor$app_releaseFactory(NetModule module) {
		this.module = module;
	}

	@Override public Interceptor get() {
		// No scoping happens here, so each get builds whatever the module method returns; any
		// caching lies in the component that wraps this factory.
		return proxyProvideNetworkInterceptor$app_release(module);
	}

	public static NetModule_ProvideNetworkInterceptor$app_releaseFactory create(NetModule module) {
		return new NetModule_ProvideNetworkInterceptor$app_releaseFactory(module);
	}

	public static Interceptor proxyProvideNetworkInterceptor$app_release(NetModule instance) {
		return Preconditions.checkNotNull(instance.provideNetworkInterceptor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
