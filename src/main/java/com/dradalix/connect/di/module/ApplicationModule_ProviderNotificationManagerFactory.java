/*
 * Provides an android NotificationManager from the Application. get() fetches the Application from
 * its provider and passes it to ApplicationModule.providerNotificationManager.
 */
package com.dradalix.connect.di.module;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProviderNotificationManagerFactory
		implements Factory<NotificationManager> {
	private final ApplicationModule module;

	private final Provider<Application> applicationProvider;

	public ApplicationModule_ProviderNotificationManagerFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * The Application lookup and the module call both run on every call, with no instance held
	 * here.
	 */
	@Override public NotificationManager get() {
		return proxyProviderNotificationManager(module, applicationProvider.get());
	}

	public static ApplicationModule_ProviderNotificationManagerFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
		return new ApplicationModule_ProviderNotificationManagerFactory(module, applicationProvider);
	}

	/**
	 * The module method decides how the NotificationManager is obtained from the Application. If
	 * it returns null, Preconditions throws a NullPointerException with the fixed message.
	 */
	public static NotificationManager proxyProviderNotificationManager(ApplicationModule instance, Application application) {
		return Preconditions.checkNotNull(instance.providerNotificationManager(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
