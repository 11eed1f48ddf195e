/*
 * Returns the greenrobot EventBus that ApplicationModule.provideEventBus$app_release supplies.
 * This factory needs no inputs, and its EventBus type is the one the poster and subscriber
 * factories consume.
 */
package com.dradalix.connect.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideEventBus$app_releaseFactory
		implements Factory<EventBus> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideEventBus$app_releaseFactory(ApplicationModule module) {
		this.module = module;
	}

	@Override public EventBus get() {
		return proxyProvideEventBus$app_release(module);
	}

	public static ApplicationModule_ProvideEventBus$app_releaseFactory create(ApplicationModule module) {
		return new ApplicationModule_ProvideEventBus$app_releaseFactory(module);
	}

	/**
	 * Any reuse of a single bus comes from the module or from scoping outside this class, since
	 * this method calls the module each time. A null result throws.
	 */
	public static EventBus proxyProvideEventBus$app_release(ApplicationModule instance) {
		return Preconditions.checkNotNull(instance.provideEventBus$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
