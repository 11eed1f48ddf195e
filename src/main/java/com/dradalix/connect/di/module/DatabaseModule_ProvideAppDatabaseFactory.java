/*
 * Dagger factory for the Room database. get() takes the Application from its provider and hands it
 * to DatabaseModule.provideAppDatabase, checking that the result is not null. The factory keeps no
 * instance itself, so each get() calls the builder again.
 */
package com.dradalix.connect.di.module;

import android.app.Application;

import com.dradalix.connect.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory
		implements Factory<AppDatabase> {
	private final DatabaseModule module;

	private final Provider<Application> applicationProvider;

	public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override public AppDatabase get() {
		return proxyProvideAppDatabase(module, applicationProvider.get());
	}

	public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
		return new DatabaseModule_ProvideAppDatabaseFactory(module, applicationProvider);
	}

	public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance, Application application) {
		// Throws NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
