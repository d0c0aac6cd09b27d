/*
 * Callbacks an implementer receives from the charger SDK: init and scan results carry a success
 * flag with an error code, raw scans pass the platform ScanResult, connection events carry the
 * device MAC address, and flashing reports start, progress, completion and failure.
 */
package com.ixteto.charge.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

/**
 * Listener of the charger SDK: init, scan, connection, bluetooth state and flashing events.
 */
interface IManager {
    fun onInit(success: Boolean, errorCode: Int)

    fun onScanResult(success: Boolean, errorCode: Int, serialNumber: String?, remoteDevice: BluetoothDevice?)

    fun onScanRawResult(success: Boolean, rawCodeOrType: Int, scanResult: ScanResult?)

    fun onBluetoothDeviceDiscovery(device: BluetoothDevice)

    fun onBluetoothRawStateChanged(state: Int)

    fun onConnect(code: Int, macAddress: String?, errorCode: Int)

    fun onDisconnect(macAddress: String?)

    fun onFlashStart()

    fun onFlashProgress(progress: Int)

    fun onFlashCompleted()

    fun onFlashFailed()
}
