/*
 * Exposes each repository contract by returning the matching provider class that Dagger
 * constructs. Consumers ask for DrivingTrendRepository, ESIMRepository, FotaRepository or
 * VehicleRepository and get the provider behind it. Each method is a plain upcast with no extra
 * logic. These methods add no scope, so whether an instance is shared depends only on annotations
 * on the provider classes. Unlike the other two modules, this class is public rather than
 * internal.
 */
package com.selnozo.companion.vehiclekit.di.modules

import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepositoryProvider
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepositoryProvider
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.data.repository.FotaRepositoryProvider
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun provideDrivingTrendRepository(chartRepositoryProvider: DrivingTrendRepositoryProvider): DrivingTrendRepository =
        chartRepositoryProvider

    @Provides
    fun provideESIMRepository(eSIMRepositoryProvider: ESIMRepositoryProvider): ESIMRepository =
        eSIMRepositoryProvider

    @Provides
    fun provideFotaRepository(fotaRepositoryProvider: FotaRepositoryProvider): FotaRepository =
        fotaRepositoryProvider

    @Provides
    fun provideVehicleRepository(vehicleRepositoryProvider: VehicleRepositoryProvider): VehicleRepository =
        vehicleRepositoryProvider

}
