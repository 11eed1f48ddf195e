/*
 * Wraps ApplicationModule's TransferUtility method as a Dagger factory. get() pulls a Context and
 * an AmazonS3 from their providers and passes both to the module method. The static create and
 * proxy methods build the factory or call the module directly. Nothing is cached here, so each
 * get() builds a new TransferUtility.
 */
package com.dradalix.connect.di.module;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTransferUtility$app_releaseFactory
		implements Factory<TransferUtility> {
	private final ApplicationModule module;

	private final Provider<Context> contextProvider;

	private final Provider<AmazonS3> amazonS3Provider;

	public ApplicationModule_ProvidesTransferUtility$app_releaseFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<AmazonS3> amazonS3Provider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.amazonS3Provider = amazonS3Provider;
	}

	@Override public TransferUtility get() {
		// Both providers are read on every call, in parameter order.
		return proxyProvidesTransferUtility$app_release(module, contextProvider.get(), amazonS3Provider.get());
	}

	public static ApplicationModule_ProvidesTransferUtility$app_releaseFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<AmazonS3> amazonS3Provider) {
		return new ApplicationModule_ProvidesTransferUtility$app_releaseFactory(module, contextProvider, amazonS3Provider);
	}

	public static TransferUtility proxyProvidesTransferUtility$app_release(ApplicationModule instance, Context context, AmazonS3 amazonS3) {
		// A null result throws NullPointerException with this message instead of reaching the
		// caller.
		return Preconditions.checkNotNull(instance.providesTransferUtility$app_release(context, amazonS3), "Cannot return null from a non-@Nullable @Provides method");
	}
}
