/*
 * Binds IVehicleOrderManager to VehicleOrderManager, so code asking for the interface gets the
 * concrete class Dagger constructs for the parameter.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import com.selnozo.companion.shoppingKit.manager.VehicleOrderManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManagerModule {
    /**
     * Unscoped, so VehicleOrderManager's own scope decides whether callers share one instance.
     */
    @Provides
    fun provideVehicleOrderManager(vehicleOrderManager: VehicleOrderManager): IVehicleOrderManager {
        return vehicleOrderManager
    }
}
