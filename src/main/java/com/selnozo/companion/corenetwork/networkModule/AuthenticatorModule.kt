package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.corenetwork.interceptor.HostSelectionInterceptor
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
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
    fun provideHostSelectionInterceptor(remoteConfigManager: IRemoteConfigManager): Interceptor {
        // auth0Host is read on every invocation, not once. A null value becomes an empty string.
        return HostSelectionInterceptor {
            remoteConfigManager.generalConfig.auth0Host.orEmpty()
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        tokenInterceptor: Interceptor,
        hostSelection: Interceptor,
        logging: Interceptor?
    ): OkHttpClient {
        // This client uses the same 15-second timeouts as the Auth0Module client but has no
        // certificate pinner.
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)

            // Interceptors run in the order they are added. Logging, added last, records the
            // request after the token and host-selection interceptors have run.
            addInterceptor(tokenInterceptor)
            addInterceptor(hostSelection)
            logging?.let { addInterceptor(it) }
        }.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        baseUrl: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(okHttpClient)
            .build()
    }
}
