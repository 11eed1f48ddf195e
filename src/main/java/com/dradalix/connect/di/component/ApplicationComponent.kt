/*
 * Root Dagger graph, built by Injector.initAppComponent from the Application and an API key and
 * stored in Injector.applicationComponent. Singleton-scoped bindings from its five modules live as
 * long as that instance. Its provision methods are the only bindings that ActivityComponent, which
 * lists this component as a dependency, can reach, so removing one breaks any activity-level
 * injection of that type.
 */
package com.dradalix.connect.di.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3
import com.dradalix.connect.DradalixApplication
import com.dradalix.connect.core.AppExecutors
import com.dradalix.connect.core.Session
import com.dradalix.connect.data.repository.AuthRepository
import com.dradalix.connect.di.module.ApplicationModule
import com.dradalix.connect.di.module.DatabaseModule
import com.dradalix.connect.di.module.NetModule
import com.dradalix.connect.di.module.ServiceModule
import com.dradalix.connect.di.module.ViewModelModule
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.fcm.FirebasePushNotificationService
import com.dradalix.connect.fcm.MyFirebaseMessagingService
import com.dradalix.connect.util.LocaleManager
import com.dradalix.connect.util.SimChangeReceiver
import com.dradalix.connect.util.Validator
import dagger.BindsInstance
import dagger.Component
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Component(
    modules = [(ApplicationModule::class), (ViewModelModule::class),
        (NetModule::class), (ServiceModule::class), (DatabaseModule::class)])
@Singleton
interface ApplicationComponent {

    @Component.Builder
    interface ApplicationComponentBuilder {

        @BindsInstance
        fun application(application: Application): ApplicationComponentBuilder

        @BindsInstance
        fun apiKey(@Named("api-key") apiKey: String): ApplicationComponentBuilder

        fun build(): ApplicationComponent
    }

    fun provideAppExecutors() : AppExecutors

    fun provideEventBusSubscriber() : EventBusSubscriber

    fun provideEventBusPoster() : EventBusPoster

    fun provideValidator() : Validator

    fun provideSession() : Session

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun provideResources(): Resources

    fun provideLocaleManager(): LocaleManager

    fun provideCurrentLocale(): Locale

    fun provideAuthRepository(): AuthRepository

    @Named("cache")
    fun provideCacheDir(): File

    fun context(): Context

    fun inject(firebasePushNotificationService: FirebasePushNotificationService)

    fun inject(simChangeReceiver: SimChangeReceiver)

    fun inject(appShell: DradalixApplication)

    fun inject(service: MyFirebaseMessagingService)

    fun amazonS3(): AmazonS3

    fun transferUtility(): TransferUtility
}
