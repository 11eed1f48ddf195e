/*
 * Wraps an EventBus into an EventBusSubscriber. get() fetches the bus from its provider and passes
 * it to ApplicationModule.provideEventBusSubscriber$app_release, the counterpart of the poster
 * factory.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.eventbus.EventBusSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory
		implements Factory<EventBusSubscriber> {
	private final ApplicationModule module;

	private final Provider<EventBus> eventBusProvider;

	public ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory(ApplicationModule module, Provider<EventBus> eventBusProvider) {
		this.module = module;
		this.eventBusProvider = eventBusProvider;
	}

	/**
	 * The provider is asked for the bus on every call. Posting and subscribing only meet if this
	 * provider and the poster's provider return the same EventBus.
	 */
	@Override public EventBusSubscriber get() {
		return proxyProvideEventBusSubscriber$app_release(module, eventBusProvider.get());
	}

	public static ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory create(ApplicationModule module, Provider<EventBus> eventBusProvider) {
		return new ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory(module, eventBusProvider);
	}

	/**
	 * A null subscriber from the module fails here with a NullPointerException.
	 */
	public static EventBusSubscriber proxyProvideEventBusSubscriber$app_release(ApplicationModule instance, EventBus eventBus) {
		return Preconditions.checkNotNull(instance.provideEventBusSubscriber$app_release(eventBus), "Cannot return null from a non-@Nullable @Provides method");
	}
}
