/*
 * Adds one more Retrofit singleton beside the unqualified main one. The two are separate instances
 * whose builder steps match, so changing one builder leaves the other as it was.
 */
package com.selnozo.companion.corenetwork.networkModule

import com.google.gson.Gson
import com.selnozo.companion.corenetwork.ResponseConverter
import com.selnozo.companion.error.qualifier.VFSyncErrorService as SyncErrorRetrofit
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
 * Binds the error-string sync Retrofit on the main base URL, sharing the main OkHttpClient and its
 * interceptors.
 */
@Module
@InstallIn(SingletonComponent::class)
class VFSyncErrorService {

    /**
     * The import alias is needed because the qualifier shares this class's name. Consumers ask for
     * Retrofit with that qualifier to get this instance.
     */
    @Provides
    @Singleton
    @SyncErrorRetrofit
    fun provideRetrofit(
        @Named("INJECT_BASE_URL") url: String,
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
