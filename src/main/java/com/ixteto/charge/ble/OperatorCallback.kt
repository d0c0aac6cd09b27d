/*
 * Receives BluetoothOperator events: connection changes with a numeric source, notification
 * readiness, status codes, found devices, LE scan results and received bytes.
 */
package com.ixteto.charge.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

interface OperatorCallback {
    fun onConnectionChanged(connect: Boolean, from: Int)

    fun onNotifyReady(value: Boolean)

    fun onStatus(code: Int)

    fun onDeviceFound(device: BluetoothDevice?)

    fun onScanResult(success: Boolean, codeOrType: Int, result: ScanResult?)

    fun onDataReceived(bytes: ByteArray)

    companion object
}
