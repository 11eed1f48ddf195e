/*
 * Wraps an EventBus into an EventBusPoster. get() takes the bus from its provider and passes it to
 * ApplicationModule.provideEventBusPoster$app_release.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.eventbus.EventBusPoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideEventBusPoster$app_releaseFactory
		implements Factory<EventBusPoster> {
	private final ApplicationModule module;

	private final Provider<EventBus> eventBusProvider;

	public ApplicationModule_ProvideEventBusPoster$app_releaseFactory(ApplicationModule module, Provider<EventBus> eventBusProvider) {
		this.module = module;
		this.eventBusProvider = eventBusProvider;
	}

	/**
	 * Whether the poster shares a bus with the EventBusSubscriber depends on the EventBus provider
	 * returning the same instance to both factories.
	 */
	@Override public EventBusPoster get() {
		return proxyProvideEventBusPoster$app_release(module, eventBusProvider.get());
	}

	public static ApplicationModule_ProvideEventBusPoster$app_releaseFactory create(ApplicationModule module, Provider<EventBus> eventBusProvider) {
		return new ApplicationModule_ProvideEventBusPoster$app_releaseFactory(module, eventBusProvider);
	}

	/**
	 * The module method receives the bus and decides how the poster uses it. A null return is
	 * turned into a NullPointerException with the message below.
	 */
	public static EventBusPoster proxyProvideEventBusPoster$app_release(ApplicationModule instance, EventBus eventBus) {
		return Preconditions.checkNotNull(instance.provideEventBusPoster$app_release(eventBus), "Cannot return null from a non-@Nullable @Provides method");
	}
}
