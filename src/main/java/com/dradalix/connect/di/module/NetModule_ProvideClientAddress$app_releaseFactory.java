/*
 * Dagger factory for the Google APIs OkHttpClient. The module method takes no arguments, so there
 * are no providers, and each get() builds a new client with default settings and no interceptors.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideClientAddress$app_releaseFactory
		implements Factory<OkHttpClient> {
	private final NetModule module;

	public NetModule_ProvideClientAddress$app_releaseFactory(NetModule module) {
		this.module = module;
	}

	@Override public OkHttpClient get() {
		return proxyProvideClientAddress$app_release(module);
	}

	public static NetModule_ProvideClientAddress$app_releaseFactory create(NetModule module) {
		return new NetModule_ProvideClientAddress$app_releaseFactory(module);
	}

	public static OkHttpClient proxyProvideClientAddress$app_release(NetModule instance) {
		// A null result throws NullPointerException with this message.
		return Preconditions.checkNotNull(instance.provideClientAddress$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
