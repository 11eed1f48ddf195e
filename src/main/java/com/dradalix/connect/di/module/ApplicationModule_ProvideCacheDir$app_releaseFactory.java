/*
 * Supplies a File derived from the Application. Each get() call routes the Application from its
 * provider through ApplicationModule.provideCacheDir$app_release.
 */
package com.dradalix.connect.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheDir$app_releaseFactory
		implements Factory<File> {
	private final ApplicationModule module;

	private final Provider<Application> applicationProvider;

	public ApplicationModule_ProvideCacheDir$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * The Application is fetched before the module method runs, so a failure in that provider
	 * surfaces here before any File is built.
	 */
	@Override public File get() {
		return proxyProvideCacheDir$app_release(module, applicationProvider.get());
	}

	public static ApplicationModule_ProvideCacheDir$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
		return new ApplicationModule_ProvideCacheDir$app_releaseFactory(module, applicationProvider);
	}

	/**
	 * If the module yields no File and returns null, a NullPointerException is thrown with the
	 * message below.
	 */
	public static File proxyProvideCacheDir$app_release(ApplicationModule instance, Application application) {
		return Preconditions.checkNotNull(instance.provideCacheDir$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
