/*
 * Supplies a FragmentHandler by asking the FragmentManager provider for an instance and passing it
 * to ActivityModule.fragmentHandler$app_release. Each get() call repeats that lookup, because the
 * factory keeps only the module and the provider and stores no result.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.base.manager.FragmentHandler;
import com.dradalix.connect.base.manager.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentHandler$app_releaseFactory
		implements Factory<FragmentHandler> {
	private final ActivityModule module;

	private final Provider<FragmentManager> fragmentManagerProvider;

	public ActivityModule_FragmentHandler$app_releaseFactory(ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
		this.module = module;
		this.fragmentManagerProvider = fragmentManagerProvider;
	}

	/**
	 * The provider is asked again on every call, so whether the same FragmentManager is reused
	 * depends on that provider's own binding.
	 */
	@Override public FragmentHandler get() {
		return proxyFragmentHandler$app_release(module, fragmentManagerProvider.get());
	}

	public static ActivityModule_FragmentHandler$app_releaseFactory create(ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
		return new ActivityModule_FragmentHandler$app_releaseFactory(module, fragmentManagerProvider);
	}

	/**
	 * This static entry point calls the module method without needing a factory instance. If the
	 * module returns null, the call fails at once with a NullPointerException carrying the message
	 * below.
	 */
	public static FragmentHandler proxyFragmentHandler$app_release(ActivityModule instance, FragmentManager fragmentManager) {
		return Preconditions.checkNotNull(instance.fragmentHandler$app_release(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
