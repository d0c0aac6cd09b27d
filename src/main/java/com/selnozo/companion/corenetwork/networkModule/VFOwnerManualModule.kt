/*
 * Builds the owner-manual stack under the VF_OWNER_MANUAL name. It has a host-selection
 * interceptor fed by the remote-config owner-manual URL and an OkHttpClient with no token
 * interceptor. A Retrofit on that client uses the VF_OWNER_MANUAL base URL String from
 * BaseNetworkModule.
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
class VFOwnerManualModule {

    @Provides
    @Singleton
    @Named(VF_OWNER_MANUAL)
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        return HostSelectionInterceptor {
            // The owner-manual base URL is read on every invocation. A null value becomes an empty string.
            remoteConfigManager.generalConfig.androidVfOmBaseUrl.orEmpty()
        }
    }

    @Provides
    @Singleton
    @Named(VF_OWNER_MANUAL)
    fun provideHttpClientForOwnerManual(
        @ForLogging logging: Interceptor?,
        @Named(VF_OWNER_MANUAL) hostSelection: Interceptor
    ): OkHttpClient {
        // Limits here are 60 seconds per phase, four times the 15 seconds used by the other
        // clients in these modules.
        return OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // Logging is added before host selection, the reverse of the other clients. The logger
            // therefore records each request before that interceptor acts, and records the
            // response after it.
            logging?.let { addInterceptor(it) }
            addInterceptor(hostSelection)
        }.build()
    }

    @Provides
    @Singleton
    @Named(VF_OWNER_MANUAL)
    fun provideRetrofitOwnerManual(
        @Named(VF_OWNER_MANUAL) baseUrl: String,
        gson: Gson,
        @Named(VF_OWNER_MANUAL) okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(ResponseConverter(gson))
        .client(okHttpClient).build()
}
