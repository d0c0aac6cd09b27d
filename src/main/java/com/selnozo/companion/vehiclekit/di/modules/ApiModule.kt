/*
 * Builds each remote service client by passing its interface to Retrofit's create on the injected
 * Retrofit instance, so all five share that instance's base URL, converters and call adapters. The
 * providers have no scope annotation, so Dagger calls one for every injection, and create returns
 * a new proxy each time.
 */
package com.selnozo.companion.vehiclekit.di.modules

import com.selnozo.companion.vehiclekit.domain.api.DrivingTrendApi
import com.selnozo.companion.vehiclekit.domain.api.ESIMApi
import com.selnozo.companion.vehiclekit.domain.api.FotaApi
import com.selnozo.companion.vehiclekit.domain.api.GuestApi
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class ApiModule {

    @Provides
    fun provideDrivingTrendApi(retrofit: Retrofit): DrivingTrendApi =
        retrofit.create(DrivingTrendApi::class.java)

    @Provides
    fun provideESIMApi(retrofit: Retrofit): ESIMApi =
        retrofit.create(ESIMApi::class.java)

    @Provides
    fun provideFotaApi(retrofit: Retrofit): FotaApi =
        retrofit.create(FotaApi::class.java)

    @Provides
    fun provideGuestApi(retrofit: Retrofit): GuestApi =
        retrofit.create(GuestApi::class.java)

    @Provides
    fun provideVehicleApi(retrofit: Retrofit): VehicleApi =
        retrofit.create(VehicleApi::class.java)
}
