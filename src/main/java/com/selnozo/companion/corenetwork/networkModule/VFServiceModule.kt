/*
 * Assembles the app's main HTTP stack as Hilt singletons: injected token, logging, exception and
 * path interceptors are combined with the host and timeout interceptors bound here into one
 * OkHttpClient. That client then backs the unqualified Retrofit. Because every binding is
 * @Singleton, all APIs built on that Retrofit share the same client and interceptor instances.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.interceptor.ModifyPathSegmentInterceptor
import com.selnozo.companion.corenetwork.interceptor.TimeoutInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.qualifier.Authenticator
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import com.selnozo.companion.corenetwork.qualifier.ForTimeout
import com.selnozo.companion.error.interceptor.ModifyExceptionInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Singleton bindings for the main OkHttpClient, its interceptors and the main Retrofit, which the
 * API modules inject unqualified.
 */
@Module
@InstallIn(SingletonComponent::class)
class VFServiceModule {

    /**
     * A null base URL in the general config becomes an empty string here. No other check is made.
     */
    private fun resolveHost(remoteConfigManager: IRemoteConfigManager): String =
        remoteConfigManager.generalConfig.androidVfServiceBaseUrl.orEmpty()


    /**
     * This passes a lambda, not a string, so remote config is read each time the interceptor
     * invokes it rather than once when this singleton is built. This unqualified Interceptor is
     * the hostSelectionInterceptor injected below.
     */
    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(
        remoteConfigManager: IRemoteConfigManager
    ): Interceptor = HostSelectionInterceptor(
        hostInput = { resolveHost(remoteConfigManager) }
    )

    @Provides
    @Singleton
    fun provideHttpClient(
        @Named(TOKEN_INTERCEPTOR) tokenInterceptor: Interceptor,
        @ForTimeout timeoutInterceptor: Interceptor,
        @ForLogging loggingInterceptor: Interceptor?,
        hostSelectionInterceptor: Interceptor,
        @Authenticator autoAuthenticator: okhttp3.Authenticator,
        modifyExceptionInterceptor: ModifyExceptionInterceptor,
        modifyPathSegmentInterceptor: ModifyPathSegmentInterceptor,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse on the way back. Token handling sees the request first, and logging, added last,
        // sees it after every other change, so reordering changes what later steps and the log
        // see.
        return OkHttpClient.Builder().apply {
            // Fixed 15-second connect, read and write limits apply to every call on this client.
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(tokenInterceptor)
            addInterceptor(timeoutInterceptor)
            addInterceptor(hostSelectionInterceptor)
            addInterceptor(modifyExceptionInterceptor)
            addInterceptor(modifyPathSegmentInterceptor)
            // When no logging binding exists, the parameter is null and the chain has one
            // interceptor fewer.
            loggingInterceptor?.let {
                addInterceptor(it)
            }
            // OkHttp calls this authenticator on a 401 response, and it either returns a request
            // to retry or gives up.
            authenticator(autoAuthenticator)
        }.build()
    }

    /**
     * The Retrofit that the API modules inject, on the main client.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("INJECT_BASE_URL") url: String,
        gson: Gson,
        client: OkHttpClient
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so the INJECT_BASE_URL
        // string must keep one.
        return Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(client)
            .build()
    }

    /**
     * This single instance is injected into both this main client and the W3w client.
     */
    @Provides
    @Singleton
    @ForTimeout
    fun provideTimeoutInterceptor(): Interceptor = TimeoutInterceptor()
}
