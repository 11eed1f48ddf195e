/*
 * Dagger factory for the fragment binding. get() asks the module for the fragment it was built
 * with and rejects null. No Provider fields are needed because the module already holds the
 * fragment.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.base.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBaseFragment$app_releaseFactory
		implements Factory<BaseFragment> {
	private final FragmentModule module;

	public FragmentModule_ProvideBaseFragment$app_releaseFactory(FragmentModule module) {
		this.module = module;
	}

	@Override public BaseFragment get() {
		return proxyProvideBaseFragment$app_release(module);
	}

	public static FragmentModule_ProvideBaseFragment$app_releaseFactory create(FragmentModule module) {
		return new FragmentModule_ProvideBaseFragment$app_releaseFactory(module);
	}

	public static BaseFragment proxyProvideBaseFragment$app_release(FragmentModule instance) {
		// Throws NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(instance.provideBaseFragment$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
