/*
 * Builds a second stack for the Auth0 host under the Authenticator qualifier: an interceptor
 * reading the same remote-config Auth0 URL, an OkHttpClient chaining the token interceptor, that
 * interceptor and the optional logger, and a Retrofit on top. It mirrors Auth0Module except that
 * its client sets no certificate pinner. The qualifier keeps the two sets of bindings from
 * clashing.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.qualifier.Authenticator
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import javax.inject.Named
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
class AuthenticatorModule {

    @Provides
    @Singleton
    @Authenticator
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // The Auth0 base URL is read on every invocation, not once. A null value becomes an empty string.
        return HostSelectionInterceptor {
            remoteConfigManager.generalConfig.androidVfAuth0BaseUrl.orEmpty()
        }
    }

    @Provides
    @Singleton
    @Authenticator
    fun provideHttpClientForAuthenticator(
        @Named(TOKEN_INTERCEPTOR) tokenInterceptor: Interceptor,
        @Authenticator hostSelection: Interceptor,
        @ForLogging logging: Interceptor?
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)

            // Order matters here. The token interceptor runs first, then host selection, then
            // logging, so the log shows the request after both earlier interceptors have run.
            addInterceptor(tokenInterceptor)
            addInterceptor(hostSelection)
            logging?.let { addInterceptor(it) }
        }.build()
    }

    @Provides
    @Singleton
    @Authenticator
    fun provideRetrofitForAuthenticator(
        @Authenticator baseUrl: String,
        gson: Gson,
        @Authenticator okHttpClient: OkHttpClient
    ): Retrofit {
        // RxJava3CallAdapterFactory.create() makes service calls run synchronously on the
        // subscribing thread, so callers must subscribe on a background scheduler. baseUrl()
        // throws if the injected String is malformed, or if it has a path that does not end in a
        // slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(okHttpClient)
            .build()
    }
}
