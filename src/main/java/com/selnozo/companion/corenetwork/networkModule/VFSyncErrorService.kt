package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Binds an unqualified Retrofit on INJECT_BASE_URL2 that shares the main OkHttpClient and its
 * interceptors.
 */
@Module
@InstallIn(SingletonComponent::class)
class VFSyncErrorService {

    /**
     * The injected URL must end with "/", or baseUrl throws.
     */
    @Provides
    @Singleton
    fun provideSyncErrorRetrofit(
        @Named("INJECT_BASE_URL2") url: String,
        gson: Gson,
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConverter(gson))
            .client(client)
            .build()
    }
}
