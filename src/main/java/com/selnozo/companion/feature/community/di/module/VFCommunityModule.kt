/*
 * Builds the community network stack: a host-selecting interceptor, an OkHttp client and a
 * Retrofit instance. All three are singletons marked @VFCommunity, so they do not clash with other
 * Interceptor, OkHttpClient or Retrofit bindings. The Retrofit uses this client, and the client
 * uses the host interceptor only in production.
 */
package com.selnozo.companion.feature.community.di.module

import com.selnozo.companion.feature.community.di.qualifier.VFCommunity
import com.google.gson.Gson
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.EnvEnum
import com.selnozo.companion.core.utils.CareNShareEnv
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.community.di.utils.CommunityTokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class VFCommunityModule {
    private fun currentHost(remoteConfigManager: IRemoteConfigManager):String{
        return remoteConfigManager.generalConfig.communityHost ?: ""
    }

    @Provides
    @Singleton
    @VFCommunity
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // The host is read through a lambda rather than captured once at injection time.
        return HostSelectionInterceptor { currentHost(remoteConfigManager) }
    }

    @Provides
    @Singleton
    @VFCommunity
    fun provideOkHttpClient(
        @VFCommunity hostSelection: Interceptor,
        logging: Interceptor,
        token: CommunityTokenInterceptor,
        buildConfig: BuildConfigManager
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            // Added first, so the token and logging interceptors see the rewritten host.
            if (buildConfig.currentEnv() == EnvEnum.production)
                addInterceptor(hostSelection)
            addInterceptor(token)
            addInterceptor(logging)

        }.build()


    @Provides
    @Singleton
    @VFCommunity
    fun provideRetrofit(gson: Gson, @VFCommunity okHttpClient: OkHttpClient,prefs: AppSharedPreference): Retrofit {
        // The environment comes from a saved preference that defaults to STAG. valueOf throws
        // IllegalArgumentException if the stored name matches no CareNShareEnv constant.
        val carenshare = CareNShareEnv.valueOf(prefs.getString("CARE_AND_SHARE_ENV", "STAG") ?: "STAG")
        // The base URL changes with the chosen environment's rawValue.
        return Retrofit.Builder().baseUrl("https://cs${carenshare.rawValue}.companion.example")
            .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()
    }

}
