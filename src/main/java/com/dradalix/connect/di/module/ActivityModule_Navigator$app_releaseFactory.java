/*
 * Produces a Navigator for a BaseActivity. get() fetches the activity from its provider, passes it
 * to ActivityModule.navigator$app_release and returns that result unchanged apart from a null
 * check.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.base.base.BaseActivity;
import com.dradalix.connect.base.manager.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_Navigator$app_releaseFactory
		implements Factory<Navigator> {
	private final ActivityModule module;

	private final Provider<BaseActivity> activityProvider;

	public ActivityModule_Navigator$app_releaseFactory(ActivityModule module, Provider<BaseActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override public Navigator get() {
		return proxyNavigator$app_release(module, activityProvider.get());
	}

	public static ActivityModule_Navigator$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> activityProvider) {
		return new ActivityModule_Navigator$app_releaseFactory(module, activityProvider);
	}

	/**
	 * Callers can use this without a factory instance. Preconditions.checkNotNull throws with the
	 * fixed message if the module method returns null instead of a Navigator.
	 */
	public static Navigator proxyNavigator$app_release(ActivityModule instance, BaseActivity activity) {
		return Preconditions.checkNotNull(instance.navigator$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
	}
}
