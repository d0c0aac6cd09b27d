package com.selnozo.companion.drivingassistKit.manager

import android.content.Context

import java.util.UUID

/**
 * Interface for managing Bluetooth Low Energy operations.
 */
interface IBleManager {
    /**
     * Starts advertising the specified service UUID.
     * @param serviceUUID The UUID of the service to advertise.
     */
    fun startAdvertising(serviceUUID: UUID)

    /**
     * Stops advertising.
     */
    fun stopAdvertising()

    /**
     * Checks if required permissions are granted.
     * @param context The context to check permissions in.
     * @return True if all permissions are granted, false otherwise.
     */
    fun hasPermissions(context: Context): Boolean

    /**
     * Returns the required permissions for BLE operations.
     */
    fun getRequiredPermissions(): Array<String>

    /**
     * Returns the BLE advertise mode.
     */
    fun getAdvertiseMode(): Int
}
