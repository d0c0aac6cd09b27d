/*
 * Binds the manager interfaces to concrete classes so that callers depend only on the interfaces.
 * Three providers return, unchanged, the instance Dagger has already built. The vehicle manager
 * provider instead chooses between the real class and a stub each time it is called.
 */
package com.selnozo.companion.vehiclekit.di.modules

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.vehiclekit.data.manager.FotaManager
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleManager
import com.selnozo.companion.vehiclekit.data.manager.stub.VehicleManagerStub
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ManagerModule {

    @Provides
    fun provideFotaManager(fotaManager: FotaManager): IFotaManager = fotaManager

    @Provides
    fun provideVehicleComponentManager(vehicleComponentManager: VehicleComponentManager): IVehicleComponentManager =
        vehicleComponentManager

    // Uses the stub implementation when the build config flag is set
    @Provides
    fun provideVehicleManager(
        buildConfig: BuildConfigManager,
        vehicleManager: VehicleManager,
        stub: VehicleManagerStub
    ): IVehicleManager {
        // VehicleManager and VehicleManagerStub are both parameters, so Dagger must resolve and
        // supply both, with their dependency graphs, before the flag is read, although only one is
        // returned. Because the method is unscoped, the choice is made again on every injection.
        if (buildConfig.isSelnoZoEU())
            return stub
        return vehicleManager
    }

    @Provides
    fun provideVehicleDeviceKeyManager(vehicleDeviceKeyManager: VehicleDeviceKeyManager): IVehicleDeviceKeyManager =
        vehicleDeviceKeyManager
}
