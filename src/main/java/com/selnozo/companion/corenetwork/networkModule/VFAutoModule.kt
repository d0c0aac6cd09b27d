/*
 * Builds the VF_AUTO stack: a host-selection interceptor fed by the remote-config VF Auto URL, and
 * an OkHttpClient that runs the shared token interceptor, then that interceptor, then the optional
 * logger. A Retrofit on that client uses the VF_AUTO base URL String from BaseNetworkModule. The
 * structure matches OpemevseModule; only the name, the config field and the lack of a fallback
 * host differ.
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
class VFAutoModule {

    @Provides
    @Singleton
    @Named(VF_AUTO)
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        return HostSelectionInterceptor {
            // The VF Auto base URL is read on every invocation. A null value becomes an empty string, not a
            // fallback host.
            remoteConfigManager.generalConfig.androidVfAutoBaseUrl.orEmpty()
        }
    }

    @Provides
    @Singleton
    @Named(VF_AUTO)
    fun provideHttpClientForSelnozoAuto(
        @Named(TOKEN_INTERCEPTOR) token: Interceptor,
        @Named(VF_AUTO) hostSelection: Interceptor,
        @ForLogging logging: Interceptor?
    ): OkHttpClient {
        // These 15-second limits apply to each phase. With no callTimeout set, a whole call can
        // run longer.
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
     * The call adapter from create() runs calls on the subscribing thread, so subscribers must
     * move off the main thread. A malformed base URL makes baseUrl() throw when this provider
     * first runs.
     */
    @Provides
    @Singleton
    @Named(VF_AUTO)
    fun provideRetrofitSelnozoAuto(
        @Named(VF_AUTO) baseUrl: String,
        gson: Gson,
        @Named(VF_AUTO) okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(ResponseConverter(gson))
        .client(okHttpClient).build()
}
