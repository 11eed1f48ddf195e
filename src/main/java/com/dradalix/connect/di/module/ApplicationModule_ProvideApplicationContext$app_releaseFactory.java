/*
 * Derives a Context binding from the Application. get() pulls the Application from its provider
 * and passes it to ApplicationModule.provideApplicationContext$app_release. The Provider<Context>
 * taken by the AmazonS3 factory in this package has this same type.
 */
package com.dradalix.connect.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory
		implements Factory<Context> {
	private final ApplicationModule module;

	private final Provider<Application> applicationProvider;

	public ApplicationModule_ProvideApplicationContext$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override public Context get() {
		return proxyProvideApplicationContext$app_release(module, applicationProvider.get());
	}

	public static ApplicationModule_ProvideApplicationContext$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
		return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(module, applicationProvider);
	}

	/**
	 * Returns whatever Context the module derives from the given Application. A null result is
	 * rejected with a NullPointerException, so Context consumers never see null through this path.
	 */
	public static Context proxyProvideApplicationContext$app_release(ApplicationModule instance, Application application) {
		return Preconditions.checkNotNull(instance.provideApplicationContext$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
