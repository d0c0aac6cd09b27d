/*
 * Exposes the concrete driving assist and BLE managers under their interfaces in the singleton
 * Hilt component, so consumers inject IDrivingAssistManager or IBleManager and get whatever
 * instance Hilt builds for the concrete class.
 */
package com.selnozo.companion.drivingassistKit.di.module

import com.selnozo.companion.drivingassistKit.manager.BleManager
import com.selnozo.companion.drivingassistKit.manager.DrivingAssistManager
import com.selnozo.companion.drivingassistKit.manager.IBleManager
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module that provides driving assist manager instances.
 */
@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * There is no scope annotation here, so the lifetime of the returned object follows the
     * concrete class's own binding.
     */
    @Provides
    fun bindDrivingAssistManager(
        drivingAssistManager: DrivingAssistManager
    ): IDrivingAssistManager = drivingAssistManager

    @Provides
    fun bindBleManager(
        bleManager: BleManager
    ): IBleManager = bleManager
}
