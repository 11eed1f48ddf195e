/*
 * Builds an androidx FragmentManager from the BaseActivity that its provider yields. On each get()
 * call it hands that activity to ActivityModule.fragmentManager$app_release. Nothing is cached
 * here, so every call reaches the module again.
 */
package com.dradalix.connect.di.module;

import androidx.fragment.app.FragmentManager;

import com.dradalix.connect.base.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentManager$app_releaseFactory
		implements Factory<FragmentManager> {
	private final ActivityModule module;

	private final Provider<BaseActivity> baseActivityProvider;

	public ActivityModule_FragmentManager$app_releaseFactory(ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
		this.module = module;
		this.baseActivityProvider = baseActivityProvider;
	}

	@Override public FragmentManager get() {
		return proxyFragmentManager$app_release(module, baseActivityProvider.get());
	}

	public static ActivityModule_FragmentManager$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
		return new ActivityModule_FragmentManager$app_releaseFactory(module, baseActivityProvider);
	}

	/**
	 * A null result from the module is rejected with a NullPointerException. As a result, anything
	 * that consumes FragmentManager through this path never receives null.
	 */
	public static FragmentManager proxyFragmentManager$app_release(ActivityModule instance, BaseActivity baseActivity) {
		return Preconditions.checkNotNull(instance.fragmentManager$app_release(baseActivity), "Cannot return null from a non-@Nullable @Provides method");
	}
}
