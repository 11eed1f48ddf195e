/*
 * Creates a LocaleManager from a Session. get() obtains the Session from its provider and hands it
 * to ApplicationModule.provideLocaleManager$app_release. Session is the type that
 * ApplicationModule_GetSession$app_releaseFactory produces from an AppSession.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.core.Session;
import com.dradalix.connect.util.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocaleManager$app_releaseFactory
		implements Factory<LocaleManager> {
	private final ApplicationModule module;

	private final Provider<Session> sessionProvider;

	public ApplicationModule_ProvideLocaleManager$app_releaseFactory(ApplicationModule module, Provider<Session> sessionProvider) {
		this.module = module;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * The Session is looked up anew on each call, so the LocaleManager is built against whatever
	 * Session the provider currently returns.
	 */
	@Override public LocaleManager get() {
		return proxyProvideLocaleManager$app_release(module, sessionProvider.get());
	}

	public static ApplicationModule_ProvideLocaleManager$app_releaseFactory create(ApplicationModule module, Provider<Session> sessionProvider) {
		return new ApplicationModule_ProvideLocaleManager$app_releaseFactory(module, sessionProvider);
	}

	/**
	 * A null LocaleManager from the module is rejected with a NullPointerException.
	 */
	public static LocaleManager proxyProvideLocaleManager$app_release(ApplicationModule instance, Session session) {
		return Preconditions.checkNotNull(instance.provideLocaleManager$app_release(session), "Cannot return null from a non-@Nullable @Provides method");
	}
}
