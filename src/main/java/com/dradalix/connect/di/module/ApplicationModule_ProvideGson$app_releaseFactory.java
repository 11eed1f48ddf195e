/*
 * Returns the Gson instance that ApplicationModule.provideGson$app_release builds. This factory
 * takes no inputs.
 */
package com.dradalix.connect.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGson$app_releaseFactory
		implements Factory<Gson> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideGson$app_releaseFactory(ApplicationModule module) {
		this.module = module;
	}

	@Override public Gson get() {
		return proxyProvideGson$app_release(module);
	}

	public static ApplicationModule_ProvideGson$app_releaseFactory create(ApplicationModule module) {
		return new ApplicationModule_ProvideGson$app_releaseFactory(module);
	}

	/**
	 * The module method is called on every get(), with nothing stored here. If it returns null,
	 * Preconditions throws a NullPointerException with the fixed message.
	 */
	public static Gson proxyProvideGson$app_release(ApplicationModule instance) {
		return Preconditions.checkNotNull(instance.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
