/*
 * Supplies an AmazonS3 client from a Context. get() fetches the Context from its provider and
 * passes it to ApplicationModule.providesAmazonS3$app_release. The Context comes in as a
 * Provider<Context>, the same type the application-context factory produces.
 */
package com.dradalix.connect.di.module;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAmazonS3$app_releaseFactory
		implements Factory<AmazonS3> {
	private final ApplicationModule module;

	private final Provider<Context> contextProvider;

	public ApplicationModule_ProvidesAmazonS3$app_releaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	/**
	 * A client is requested from the module each time this is called. Any sharing of one AmazonS3
	 * instance has to come from the module or from scoping outside this class.
	 */
	@Override public AmazonS3 get() {
		return proxyProvidesAmazonS3$app_release(module, contextProvider.get());
	}

	public static ApplicationModule_ProvidesAmazonS3$app_releaseFactory create(ApplicationModule module, Provider<Context> contextProvider) {
		return new ApplicationModule_ProvidesAmazonS3$app_releaseFactory(module, contextProvider);
	}

	/**
	 * A null AmazonS3 result from the module is turned into a NullPointerException here.
	 */
	public static AmazonS3 proxyProvidesAmazonS3$app_release(ApplicationModule instance, Context context) {
		return Preconditions.checkNotNull(instance.providesAmazonS3$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
