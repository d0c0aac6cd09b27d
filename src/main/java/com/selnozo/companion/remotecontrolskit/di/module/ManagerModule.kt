/*
 * Exposes the concrete remote-control manager under its interface type, so consumers can depend on
 * the interface alone.
 */
package com.selnozo.companion.remotecontrolskit.di.module

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {
    /**
     * Dagger must be able to build RemoteControlManager on its own, because this method only
     * forwards that instance.
     */
    @Provides
    fun provideRemoteControlManager(remoteControlManager: RemoteControlManager): IRemoteControlManager =
        remoteControlManager
}
