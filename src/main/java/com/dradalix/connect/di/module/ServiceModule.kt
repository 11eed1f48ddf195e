/*
 * Dagger module that turns Retrofit instances into API service objects and binds the two
 * repository interfaces to their live data sources, all scoped @Singleton. AuthService and
 * UserService are created from the unqualified Retrofit, and GoogleService from the one qualified
 * @Named("address"). The repository methods return the data source object itself.
 */
package com.dradalix.connect.di.module

import com.dradalix.connect.data.datasource.AuthLiveDataSource
import com.dradalix.connect.data.datasource.UserLiveDataSource
import com.dradalix.connect.data.repository.AuthRepository
import com.dradalix.connect.data.repository.UserRepository
import com.dradalix.connect.data.service.AuthService
import com.dradalix.connect.data.service.GoogleService
import com.dradalix.connect.data.service.UserService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    /**
     * Built on the Google APIs Retrofit, not the app server one.
     */
    @Provides
    @Singleton
    fun provideGoogleService(@Named("address") retrofit: Retrofit): GoogleService =
        retrofit.create(GoogleService::class.java)

    /**
     * Returns its argument unchanged. This type-checks only because AuthLiveDataSource is an
     * AuthRepository.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(authLiveDataSource: AuthLiveDataSource): AuthRepository =
        authLiveDataSource

    /**
     * As with AuthRepository, UserRepository callers get the UserLiveDataSource instance, held
     * once per component.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userLiveDataSource: UserLiveDataSource): UserRepository =
        userLiveDataSource
}
