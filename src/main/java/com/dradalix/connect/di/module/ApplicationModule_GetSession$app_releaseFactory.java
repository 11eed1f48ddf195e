/*
 * Exposes an AppSession under the Session type. get() obtains the AppSession from its provider and
 * passes it through ApplicationModule.getSession$app_release. The result is the Session that other
 * bindings, such as the LocaleManager factory, take as input.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.core.AppSession;
import com.dradalix.connect.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GetSession$app_releaseFactory
		implements Factory<Session> {
	private final ApplicationModule module;

	private final Provider<AppSession> sessionProvider;

	public ApplicationModule_GetSession$app_releaseFactory(ApplicationModule module, Provider<AppSession> sessionProvider) {
		this.module = module;
		this.sessionProvider = sessionProvider;
	}

	@Override public Session get() {
		return proxyGetSession$app_release(module, sessionProvider.get());
	}

	public static ApplicationModule_GetSession$app_releaseFactory create(ApplicationModule module, Provider<AppSession> sessionProvider) {
		return new ApplicationModule_GetSession$app_releaseFactory(module, sessionProvider);
	}

	/**
	 * The module method decides which Session is returned for the given AppSession. A null result
	 * fails here with a NullPointerException instead of reaching consumers.
	 */
	public static Session proxyGetSession$app_release(ApplicationModule instance, AppSession appSession) {
		return Preconditions.checkNotNull(instance.getSession$app_release(appSession), "Cannot return null from a non-@Nullable @Provides method");
	}
}
