/*
 * Builds the HTTP stack. The app-server OkHttpClient and Retrofit add session headers, run bodies
 * through the AES interceptor and log each network call. A separate plain client and Retrofit
 * serve the Google APIs base URL. Both Retrofits parse JSON with a Gson from gson() and use the
 * RxJava 2 call adapter.
 */
package com.dradalix.connect.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dradalix.connect.core.AESCryptoInterceptor
import com.dradalix.connect.core.Session
import com.dradalix.connect.core.jsonadapter.BooleanAdapter
import com.dradalix.connect.data.URLFactory
import com.dradalix.connect.util.DebugLog
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetModule {

    /**
     * Sends the session token, language and API key with every app server call.
     */
    @Provides
    @Singleton
    @Named("header")
    internal fun provideHeaderInterceptor(session: Session): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(Session.USER_SESSION, session.userSession)
                .header(Session.ACCEPT_LANGUAGE, session.language)
                .header(Session.API_KEY, session.apiKey)
                .build()
        )
    }

    /**
     * Logs each call as it goes over the wire.
     */
    @Provides
    @Singleton
    @Named("network")
    internal fun provideNetworkInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // Proceeds first so the response code is known when logging. If the call throws, nothing
        // is logged and the exception passes up.
        val response = chain.proceed(request)
        DebugLog.d("${request.method} ${request.url} -> ${response.code}")
        // The response is returned untouched and its body is not read, so callers still get the
        // full stream.
        response
    }

    /**
     * Republishes the injected AESCryptoInterceptor under the Interceptor type and the aes name,
     * so provideClient can take it alongside the other two interceptors.
     */
    @Provides
    @Singleton
    @Named("aes")
    internal fun provideAesCryptoInterceptor(aesCryptoInterceptor: AESCryptoInterceptor): Interceptor =
        aesCryptoInterceptor

    /**
     * Headers are added first, then the body is encrypted; the network interceptor sees what is
     * sent.
     */
    @Provides
    @Singleton
    internal fun provideClient(
        @Named("header") headerInterceptor: Interceptor,
        @Named("network") networkInterceptor: Interceptor,
        @Named("aes") aesCryptoInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(aesCryptoInterceptor)
        .addNetworkInterceptor(networkInterceptor)
        .build()

    /**
     * This is the unqualified Retrofit, used for the app server. It takes its Gson from gson()
     * rather than the app's singleton Gson, so the Boolean adapters do not apply to the injected
     * Gson.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(URLFactory.httpUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The Google APIs client: no session headers and no encryption.
     */
    @Provides
    @Singleton
    @Named("address")
    internal fun provideClientAddress(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The client and this Retrofit share the address name but differ in type, so they clash
     * neither with each other nor with the unqualified bindings.
     */
    @Provides
    @Singleton
    @Named("address")
    internal fun provideAddressService(@Named("address") client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(URLFactory.baseURLForGoogleAPIs)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Reads the server's 0/1 flags as Boolean.
     */
    private fun gson(): Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.java, BooleanAdapter())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanAdapter())
        .create()
}
