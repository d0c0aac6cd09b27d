/*
 * A Hilt module installed in the singleton component that binds four chargingkit and core
 * interfaces to their implementations with @Binds. Each request for an interface is served by the
 * implementation class's own binding, with no wrapper object created.
 */
package com.selnozo.companionapp.di.modules

import com.selnozo.companion.core.usecase.CommunitySharedUseCase
import com.selnozo.companionapp.module.communityProvider.CommunitySharedUseCaseImpl
import com.selnozo.companionapp.submodule.chargingImpl.FavoriteChargingStationRepositoryImpl
import com.selnozo.companionapp.submodule.chargingImpl.MapChargingStationRepositoryImpl
import com.selnozo.companionapp.submodule.chargingImpl.VehicleInfoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository
import vn.selnozo.chargingkitapi.repositories.MapChargingStationRepository
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository

/**
 * The kits' bridges that rest on the map, charging and community screens: favourite and map
 * stations, the vehicle info for charging, and the language shared with the community.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ScreenBridgeModule {

    /**
     * internal limits this function to its Kotlin compilation module, while Dagger still uses it
     * when building the graph.
     */
    @Binds
    internal abstract fun bindCommunitySharedUseCase(impl: CommunitySharedUseCaseImpl): CommunitySharedUseCase

    @Binds
    abstract fun bindFavoriteChargingStationRepository(impl: FavoriteChargingStationRepositoryImpl): FavoriteChargingStationRepository

    @Binds
    abstract fun bindMapChargingStationRepository(impl: MapChargingStationRepositoryImpl): MapChargingStationRepository

    @Binds
    abstract fun bindVehicleInfoRepository(impl: VehicleInfoRepositoryImpl): VehicleInfoRepository
}
