/*
 * Dagger factory for the header Interceptor. Each get asks sessionProvider for a Session and
 * passes it to NetModule.provideHeaderInterceptor$app_release through the static proxy method. A
 * component can also call create, or call the proxy with its own Session. A null return from the
 * module stops with a NullPointerException rather than reaching OkHttp.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideHeaderInterceptor$app_releaseFactory
		implements Factory<Interceptor> {
	private final NetModule module;

	private final Provider<Session> sessionProvider;

	public NetModule_ProvideHeaderInterceptor$app_releaseFactory(NetModule module, Provider<Session> sessionProvider) {
		this.module = module;
		this.sessionProvider = sessionProvider;
	}

	@Override public Interceptor get() {
		// The Session is fetched on every get rather than held in a field, so the module always
		// receives whatever instance the provider currently supplies.
		return proxyProvideHeaderInterceptor$app_release(module, sessionProvider.get());
	}

	public static NetModule_ProvideHeaderInterceptor$app_releaseFactory create(NetModule module, Provider<Session> sessionProvider) {
		return new NetModule_ProvideHeaderInterceptor$app_releaseFactory(module, sessionProvider);
	}

	public static Interceptor proxyProvideHeaderInterceptor$app_release(NetModule instance, Session session) {
		return Preconditions.checkNotNull(instance.provideHeaderInterceptor$app_release(session), "Cannot return null from a non-@Nullable @Provides method");
	}
}
