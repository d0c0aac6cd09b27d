/*
 * Provides the OkHttpClient for the EV service API, with 15-second connect, read and write limits
 * and three application interceptors. This module builds no Retrofit. The timeout interceptor runs
 * first, then EvInterceptor, then the optional logger, so the log reflects the request after both
 * earlier interceptors have acted.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.selnozo.companion.corenetwork.interceptor.EvInterceptor
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import com.selnozo.companion.corenetwork.qualifier.ForTimeout
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class EvServiceModule {

    /**
     * Provides OkHttpClient specifically configured for EVService API.
     */
    @Provides
    @Singleton
    @Named(EV_SERVICE)
    fun provideHttpClient(
        @ForTimeout timeoutInterceptor: Interceptor,
        @ForLogging logging: Interceptor?,
        interceptor: EvInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(timeoutInterceptor)
            addInterceptor(interceptor)
            logging?.let { addInterceptor(it) }
        }.build()
    }
}
