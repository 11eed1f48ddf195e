/*
 * Builds a PushNotificationManager from two inputs, the Application and the AppSession, each taken
 * from its own provider. Both are passed to
 * ApplicationModule.providePushNotificationManager$app_release. This factory depends directly on
 * AppSession rather than on the Session type.
 */
package com.dradalix.connect.di.module;

import android.app.Application;

import com.dradalix.connect.core.AppSession;
import com.dradalix.connect.fcm.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePushNotificationManager$app_releaseFactory
		implements Factory<PushNotificationManager> {
	private final ApplicationModule module;

	private final Provider<Application> applicationProvider;

	private final Provider<AppSession> sessionProvider;

	public ApplicationModule_ProvidePushNotificationManager$app_releaseFactory(ApplicationModule module, Provider<Application> applicationProvider, Provider<AppSession> sessionProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * Java evaluates the arguments left to right, so the Application provider is called before the
	 * AppSession provider. If the first one throws, the second is never asked. Both lookups repeat
	 * on every call.
	 */
	@Override public PushNotificationManager get() {
		return proxyProvidePushNotificationManager$app_release(module, applicationProvider.get(), sessionProvider.get());
	}

	public static ApplicationModule_ProvidePushNotificationManager$app_releaseFactory create(ApplicationModule module, Provider<Application> applicationProvider, Provider<AppSession> sessionProvider) {
		return new ApplicationModule_ProvidePushNotificationManager$app_releaseFactory(module, applicationProvider, sessionProvider);
	}

	/**
	 * The module receives both values in this order: application first, then appSession. A null
	 * result throws a NullPointerException with the message below.
	 */
	public static PushNotificationManager proxyProvidePushNotificationManager$app_release(ApplicationModule instance, Application application, AppSession appSession) {
		return Preconditions.checkNotNull(instance.providePushNotificationManager$app_release(application, appSession), "Cannot return null from a non-@Nullable @Provides method");
	}
}
