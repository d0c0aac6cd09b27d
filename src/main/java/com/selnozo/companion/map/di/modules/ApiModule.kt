/*
 * Supplies the three map HTTP API interfaces as Retrofit-generated implementations, each built
 * from the shared Retrofit instance.
 */
package com.selnozo.companion.map.di.modules

import com.selnozo.companion.map.api.FavoritePlaceApi
import com.selnozo.companion.map.api.TripHistoryApi
import com.selnozo.companion.map.api.W3wApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * These methods are unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideFavoritePlaceApi(retrofit: Retrofit): FavoritePlaceApi =
        retrofit.create(FavoritePlaceApi::class.java)

    @Provides
    fun provideTripHistoryApi(retrofit: Retrofit): TripHistoryApi =
        retrofit.create(TripHistoryApi::class.java)

    @Provides
    fun provideW3wApi(retrofit: Retrofit): W3wApi =
        retrofit.create(W3wApi::class.java)
}
