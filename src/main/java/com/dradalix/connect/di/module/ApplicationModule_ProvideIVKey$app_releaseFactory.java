/*
 * Returns the String that ApplicationModule.provideIVKey$app_release supplies. No inputs are
 * involved.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIVKey$app_releaseFactory
		implements Factory<String> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideIVKey$app_releaseFactory(ApplicationModule module) {
		this.module = module;
	}

	@Override public String get() {
		return proxyProvideIVKey$app_release(module);
	}

	public static ApplicationModule_ProvideIVKey$app_releaseFactory create(ApplicationModule module) {
		return new ApplicationModule_ProvideIVKey$app_releaseFactory(module);
	}

	/**
	 * This runs the module method afresh on every call, since no value is kept here. A null return
	 * raises a NullPointerException with the message below.
	 */
	public static String proxyProvideIVKey$app_release(ApplicationModule instance) {
		return Preconditions.checkNotNull(instance.provideIVKey$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
