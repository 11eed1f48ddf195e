/*
 * Supplies a Locale by reading it from Resources. get() fetches Resources from its provider and
 * passes them to ApplicationModule.provideCurrentLocale$app_release. The Resources type matches
 * what the ProvideResources factory produces.
 */
package com.dradalix.connect.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentLocale$app_releaseFactory
		implements Factory<Locale> {
	private final ApplicationModule module;

	private final Provider<Resources> resourcesProvider;

	public ApplicationModule_ProvideCurrentLocale$app_releaseFactory(ApplicationModule module, Provider<Resources> resourcesProvider) {
		this.module = module;
		this.resourcesProvider = resourcesProvider;
	}

	/**
	 * Both the Resources lookup and the module call run on every call, so the returned Locale
	 * reflects whatever Resources the provider gives at that moment.
	 */
	@Override public Locale get() {
		return proxyProvideCurrentLocale$app_release(module, resourcesProvider.get());
	}

	public static ApplicationModule_ProvideCurrentLocale$app_releaseFactory create(ApplicationModule module, Provider<Resources> resourcesProvider) {
		return new ApplicationModule_ProvideCurrentLocale$app_releaseFactory(module, resourcesProvider);
	}

	/**
	 * A null Locale from the module becomes a NullPointerException here.
	 */
	public static Locale proxyProvideCurrentLocale$app_release(ApplicationModule instance, Resources resources) {
		return Preconditions.checkNotNull(instance.provideCurrentLocale$app_release(resources), "Cannot return null from a non-@Nullable @Provides method");
	}
}
