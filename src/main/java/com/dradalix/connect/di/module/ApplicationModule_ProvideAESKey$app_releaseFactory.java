/*
 * Returns the String that ApplicationModule.provideAESKey$app_release supplies. No other inputs
 * are involved.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAESKey$app_releaseFactory
		implements Factory<String> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideAESKey$app_releaseFactory(ApplicationModule module) {
		this.module = module;
	}

	@Override public String get() {
		return proxyProvideAESKey$app_release(module);
	}

	public static ApplicationModule_ProvideAESKey$app_releaseFactory create(ApplicationModule module) {
		return new ApplicationModule_ProvideAESKey$app_releaseFactory(module);
	}

	/**
	 * The module method runs again on every get() call, because nothing is stored here. A null
	 * return raises a NullPointerException with the message below.
	 */
	public static String proxyProvideAESKey$app_release(ApplicationModule instance) {
		return Preconditions.checkNotNull(instance.provideAESKey$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
