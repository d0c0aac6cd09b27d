/*
 * Builds the Opemevse stack under the OPEM_EVSE name. It has a host-selection interceptor fed by
 * remote config, and an OkHttpClient that runs the shared token interceptor, then that
 * interceptor, then the optional logger. A Retrofit on that client uses the base URL String bound
 * under the same name in BaseNetworkModule.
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
class OpemevseModule {

    @Provides
    @Singleton
    @Named(OPEM_EVSE)
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // Unlike the other host suppliers, a null remote value here falls back to a fixed local
        // host name instead of an empty string. The config is still read on each invocation.
        return HostSelectionInterceptor {
            remoteConfigManager.generalConfig.androidOpenevseBaseUrl ?: "http://openevse-78d4.local"
        }
    }

    @Provides
    @Singleton
    @Named(OPEM_EVSE)
    fun provideHttpClientForSelnozoAuto(
        @Named(TOKEN_INTERCEPTOR) token: Interceptor,
        @Named(OPEM_EVSE) hostSelection: Interceptor,
        @ForLogging logging: Interceptor?
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(token)
            addInterceptor(hostSelection)
            logging?.let { addInterceptor(it) }
        }.build()
    }

    /**
     * The OPEM_EVSE name must match on the base URL and client parameters. The unnamed Gson is the
     * shared singleton from BaseNetworkModule.
     */
    @Provides
    @Singleton
    @Named(OPEM_EVSE)
    fun provideRetrofitOpenevse(
        @Named(OPEM_EVSE) baseUrl: String,
        gson: Gson,
        @Named(OPEM_EVSE) okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(ResponseConverter(gson))
        .client(okHttpClient).build()
}
