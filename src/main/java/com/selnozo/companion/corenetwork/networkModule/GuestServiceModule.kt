/*
 * Builds the guest-service stack under the GUEST_SERVICE name: a host-selection interceptor fed by
 * the remote-config resource URL, an OkHttpClient that runs that interceptor and the optional
 * logger, and a Retrofit on that client. Unlike the other clients that pair with a Retrofit here,
 * this one adds no token interceptor. Its Retrofit base URL is a literal in the code rather than
 * an injected String.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.qualifier.ForLogging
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

@Module
@InstallIn(SingletonComponent::class)
class GuestServiceModule {

    @Provides
    @Singleton
    @Named(GUEST_SERVICE)
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // The resource URL is read on every invocation. A null value becomes an empty string.
        return HostSelectionInterceptor {
            remoteConfigManager.generalConfig.resourceUrl.orEmpty()
        }
    }

    /**
     * Provides OkHttpClient specifically configured for GuestService API.
     */
    @Provides
    @Singleton
    @Named(GUEST_SERVICE)
    fun provideHttpClient(
        @ForLogging logging: Interceptor?,
        @Named(GUEST_SERVICE) hostSelection: Interceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            // Host selection is added before logging, so logged requests show their state after
            // that interceptor has acted.
            addInterceptor(hostSelection)
            logging?.let { addInterceptor(it) }
        }.build()
    }

    @Provides
    @Singleton
    @Named(GUEST_SERVICE)
    fun provideRetrofit(
        gson: Gson,
        @Named(GUEST_SERVICE) okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit resolves relative endpoint paths against this literal. Service methods that
        // pass absolute URLs bypass it.
        return Retrofit.Builder()
            .baseUrl("https://guest-cdn.example/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(okHttpClient)
            .build()
    }
}
