/*
 * Provides app-wide objects: the Android context and resources, the session, the AES key and IV
 * strings, event-bus wrappers, Gson, locale and push-notification helpers, and the S3 client with
 * its TransferUtility. Most methods hand back an existing object or wrap one. providesAmazonS3 is
 * the only one that chooses between two setups, based on a system property, and TransferUtility is
 * built on whichever client it picks.
 */
package com.dradalix.connect.di.module

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.google.gson.Gson
import com.dradalix.connect.core.AppSession
import com.dradalix.connect.core.Session
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.fcm.PushNotificationManager
import com.dradalix.connect.util.LocaleManager
import dagger.Module
import dagger.Provides
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

/**
 * Singleton methods run once per application component. The unscoped ones, such as the cache
 * directory, event bus and notification manager, run on every request.
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    internal fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    internal fun provideResources(application: Application): Resources = application.resources

    /**
     * Code asking for Session receives the AppSession from the graph.
     */
    @Provides
    @Singleton
    internal fun getSession(appSession: AppSession): Session = appSession

    /**
     * Key of the AES scheme AESCryptoInterceptor applies to request and response bodies.
     */
    @Provides
    @Singleton
    @Named("aes-key")
    internal fun provideAESKey(): String = AES_KEY

    @Provides
    @Singleton
    @Named("iv-key")
    internal fun provideIVKey(): String = IV_KEY

    @Provides
    @Named("cache")
    internal fun provideCacheDir(application: Application): File = application.cacheDir

    /**
     * The value is read once when the singleton is first built, so a later change to the device
     * locale is not reflected here.
     */
    @Provides
    @Singleton
    internal fun provideCurrentLocale(resources: Resources): Locale = resources.configuration.locale

    /**
     * The default bus, so the poster and the subscriber share one bus.
     */
    @Provides
    internal fun provideEventBus(): EventBus = EventBus.getDefault()

    /**
     * The poster and the subscriber are both built from the injected bus, which provideEventBus
     * always returns as EventBus.getDefault().
     */
    @Provides
    @Singleton
    internal fun provideEventBusPoster(eventBus: EventBus): EventBusPoster = EventBusPoster(eventBus)

    @Provides
    @Singleton
    internal fun provideEventBusSubscriber(eventBus: EventBus): EventBusSubscriber =
        EventBusSubscriber(eventBus)

    @Provides
    @Singleton
    internal fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    internal fun provideLocaleManager(session: Session): LocaleManager = LocaleManager(session)

    /**
     * This calls providerNotificationManager directly instead of taking the manager as a
     * parameter, so it gets its own getSystemService result.
     */
    @Provides
    @Singleton
    internal fun providePushNotificationManager(
        application: Application,
        appSession: AppSession
    ): PushNotificationManager =
        PushNotificationManager(appSession, application, providerNotificationManager(application))

    @Provides
    fun providerNotificationManager(application: Application): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * With the property unset, credentials come from the Cognito identity pool through a caching
     * provider. When it is set, the steps below point the client at that URL instead.
     */
    @Provides
    @Singleton
    internal fun providesAmazonS3(context: Context): AmazonS3 {
        // The system property dradalix.s3.url points uploads at another store (stubs/server).
        val endpoint = System.getProperty("dradalix.s3.url")
            ?: return AmazonS3Client(
                CognitoCachingCredentialsProvider(context, COGNITO_IDENTITY_POOL_ID, S3_REGION),
                Region.getRegion(S3_REGION)
            )
        // The credentials are fixed because this path does not go through Cognito.
        return AmazonS3Client(BasicAWSCredentials("local", "local"), Region.getRegion(S3_REGION)).apply {
            setEndpoint(endpoint)
            // Path-style access puts the bucket name in the URL path rather than in the host name,
            // so one endpoint host serves any bucket.
            setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
    }

    /**
     * Built on whichever AmazonS3 providesAmazonS3 chose, so transfers follow the same endpoint.
     */
    @Provides
    @Singleton
    internal fun providesTransferUtility(context: Context, amazonS3: AmazonS3): TransferUtility =
        TransferUtility.builder().context(context).s3Client(amazonS3).build()

    companion object {
        /**
         * 32 bytes (AES-256) and 16 bytes (the CBC block size). The server uses the same two
         * values.
         */
        const val AES_KEY = "LOCAL_TEST_AES_KEY_32_BYTES_0000"
        const val IV_KEY = "LOCAL_TEST_IV_16"

        const val COGNITO_IDENTITY_POOL_ID = "COGNITO_IDENTITY_POOL_ID_PLACEHOLDER"
        // Shared by the Cognito provider and both client setups in providesAmazonS3.
        val S3_REGION = Regions.US_EAST_1
    }
}
