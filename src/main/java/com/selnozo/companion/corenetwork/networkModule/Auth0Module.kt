/*
 * Builds the Auth0 networking stack: a host-selection interceptor fed by remote config, an
 * OkHttpClient that chains the shared token interceptor, that host interceptor and the optional
 * logger, and a Retrofit instance built on that client. Every binding carries the Auth0Service
 * qualifier. Dagger uses it to wire this interceptor into this client and this client into this
 * Retrofit, keeping them apart from the similar bindings in the other modules. The base URL String
 * comes from BaseNetworkModule under the same qualifier.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.qualifier.Auth0Service
import com.selnozo.companion.corenetwork.qualifier.ForLogging
import javax.inject.Named
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
class Auth0Module {

    @Provides
    @Singleton
    @Auth0Service
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // The lambda reads the Auth0 base URL from remote config on every invocation, so the value is not
        // fixed at injection time. A null host becomes an empty string.
        return HostSelectionInterceptor {
            remoteConfigManager.generalConfig.androidVfAuth0BaseUrl.orEmpty()
        }
    }

    @Provides
    @Singleton
    @Auth0Service
    fun provideHttpClientForAuth0(
        @Named(TOKEN_INTERCEPTOR) tokenInterceptor: Interceptor,
        @Auth0Service hostSelection: Interceptor,
        @ForLogging logging: Interceptor?
    ): OkHttpClient {
        // Connect, read and write limits apply to each phase separately. No callTimeout is set, so
        // a whole call can run longer than 15 seconds in total.
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)

            // Application interceptors run in the order they are added. The token interceptor sees
            // the request first, host selection next and the logger last, so the logger records
            // the request after both earlier interceptors have acted.
            addInterceptor(tokenInterceptor)
            addInterceptor(hostSelection)
            logging?.let { addInterceptor(it) }
            // Of all the clients in these network modules, only this one sets a certificate
            // pinner.
            certificatePinner(
                certificatePinner = CertificatePinner.Builder()
                    .add("sha256/8Q26NT9+AwY4HyByyyJFdg07W4Tm/LJErhdzD+bESs0=")
                    .add("sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=")
                    .add("sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
                    .build()
            )
        }.build()
    }

    @Provides
    @Singleton
    @Auth0Service
    fun provideRetrofitAuth0(
        @Auth0Service baseUrl: String,
        gson: Gson,
        @Auth0Service okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(okHttpClient)
            .build()
    }
}
