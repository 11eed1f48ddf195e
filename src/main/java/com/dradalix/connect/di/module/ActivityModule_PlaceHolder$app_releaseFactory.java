/*
 * Turns a BaseActivity into an int through ActivityModule.placeHolder$app_release and exposes that
 * value as an Integer binding.
 */
package com.dradalix.connect.di.module;

import com.dradalix.connect.base.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_PlaceHolder$app_releaseFactory implements
		Factory<Integer> {
	private final ActivityModule module;

	private final Provider<BaseActivity> baseActivityProvider;

	public ActivityModule_PlaceHolder$app_releaseFactory(ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
		this.module = module;
		this.baseActivityProvider = baseActivityProvider;
	}

	/**
	 * The int from the proxy is autoboxed to Integer here, which lets this factory satisfy
	 * Factory<Integer>.
	 */
	@Override public Integer get() {
		return proxyPlaceHolder$app_release(module, baseActivityProvider.get());
	}

	public static ActivityModule_PlaceHolder$app_releaseFactory create(ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
		return new ActivityModule_PlaceHolder$app_releaseFactory(module, baseActivityProvider);
	}

	/**
	 * No null check is applied here, unlike in the object-returning factories, because a primitive
	 * int cannot be null.
	 */
	public static int proxyPlaceHolder$app_release(ActivityModule instance, BaseActivity baseActivity) {
		return instance.placeHolder$app_release(baseActivity);
	}
}
