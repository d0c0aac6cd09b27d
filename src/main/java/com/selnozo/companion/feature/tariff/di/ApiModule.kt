/*
 * Hilt module that builds ChargingStationApi from the app-wide Retrofit instance. The provider has
 * no scope annotation, so each injection calls create again.
 */
package com.selnozo.companion.feature.tariff.di

import com.selnozo.companion.feature.tariff.api.ChargingStationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideChargingStationApi(retrofit: Retrofit): ChargingStationApi {
        return retrofit.create(ChargingStationApi::class.java)
    }
}
