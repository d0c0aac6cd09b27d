/*
 * Supplies the prototype factory to the singleton Hilt component, building it by hand from the
 * injected vehicle manager.
 */
package com.selnozo.companion.remotecontrolskit.di.module

import com.selnozo.companion.remotecontrolskit.factory.IRemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FactoryModule {
    /**
     * There is no scope annotation, so Dagger calls this method again for each injection and hands
     * out a new factory each time.
     */
    @Provides
    fun provideRemoteControlPrototypeFactory(vehicleManager: IVehicleManager): IRemoteControlPrototypeFactory =
        RemoteControlPrototypeFactory(vehicleManager)
}
