/*
 * Builds a separate OkHttpClient and Retrofit pair under the W3wService qualifier, kept apart from
 * the main stack. Responses pass back through the chain in reverse. The Retrofit is tied to this
 * client only through the qualifier on its parameter.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.W3wInterceptor
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import com.selnozo.companion.corenetwork.qualifier.ForTimeout
import com.selnozo.companion.corenetwork.qualifier.W3wService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
class W3wServiceModule {

    @Provides
    @Singleton
    @W3wService
    fun provideHttpClient(
        @ForTimeout timeoutInterceptor: Interceptor,
        @ForLogging loggingInterceptor: Interceptor?,
        w3wInterceptor: W3wInterceptor,
    ): OkHttpClient {
        // This chain has no token interceptor or authenticator, only timeout, w3wInterceptor (which
        // selects the host) and optional logging.
        return OkHttpClient.Builder().apply {
            // These are the same 15-second limits as the main client but set separately, so
            // editing one does not change the other.
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(timeoutInterceptor)
            addInterceptor(w3wInterceptor)
            loggingInterceptor?.let {
                addInterceptor(it)
            }
        }.build()
    }

    /**
     * Unlike the main Retrofit, the base URL here is a fixed literal rather than injected.
     */
    @Provides
    @Singleton
    @W3wService
    fun provideRetrofit(
        gson: Gson,
        @W3wService w3wClient: OkHttpClient
    ): Retrofit {
        // w3wInterceptor points this base URL at the remote-config service host.
        return Retrofit.Builder()
            .baseUrl("https://api.what3words.com/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(w3wClient)
            .build()
    }
}
