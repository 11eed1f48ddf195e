/*
 * Supplies Resources from the Application. get() fetches the Application from its provider and
 * passes it to ApplicationModule.provideResources$app_release. The result has the type that the
 * current-locale factory takes through its Provider<Resources>.
 */
package com.dradalix.connect.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResources$app_releaseFactory
		implements Factory<Resources> {
	private final ApplicationModule module;

	private final Provider<Application> applicationProvider;

	public ApplicationModule_ProvideResources$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Because the Application is requested on each call, the Resources returned depend on the
	 * module method's handling of that Application every time.
	 */
	@Override public Resources get() {
		return proxyProvideResources$app_release(module, applicationProvider.get());
	}

	public static ApplicationModule_ProvideResources$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
		return new ApplicationModule_ProvideResources$app_releaseFactory(module, applicationProvider);
	}

	/**
	 * A null Resources result is rejected with a NullPointerException, so the locale lookup
	 * downstream never receives null through this path.
	 */
	public static Resources proxyProvideResources$app_release(ApplicationModule instance, Application application) {
		return Preconditions.checkNotNull(instance.provideResources$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
