/*
 * Advertises one BLE service UUID, first asking the user to turn Bluetooth on when the adapter is
 * off. startAdvertising checks hardware support, then either advertises at once or registers an
 * ACTION_STATE_CHANGED receiver that advertises on STATE_ON and removes itself. At most one
 * pending receiver is kept in stateReceiver, and stopAdvertising removes it before stopping the
 * advertiser. A single advertiseCallback links start and stop, and every start, stop and enable
 * request is gated on the full permission set for the running SDK level.
 */
package com.selnozo.companion.drivingassistKit.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid

import androidx.core.content.ContextCompat

import com.selnozo.companion.core.extensions.startActivitySafely

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementation of [IBleManager] for handling Bluetooth Low Energy operations.
 */
class BleManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : IBleManager {
    /**
     * Resolved once in init and null when the Bluetooth system service or its adapter is absent;
     * every use goes through a null-safe call.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Holds the receiver waiting for the adapter to turn on, or null when nothing is pending.
     */
    private var stateReceiver: BroadcastReceiver? = null

    /**
     * A second call finds null and does nothing, which lets start, stop and the receiver itself
     * all call this without tracking who registered it.
     */
    private fun unregisterStateReceiver() {
        stateReceiver?.let { context.unregisterReceiver(it) }
        stateReceiver = null
    }

    init {
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    /**
     * The same instance is handed to startAdvertising and stopAdvertising, because the platform
     * identifies which advertisement to stop by this callback object.
     */
    private val advertiseCallback: AdvertiseCallback = object : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            Timber.Forest.i("BLE: LE Advertise Started.")
        }

        override fun onStartFailure(errorCode: Int) {
            // Any code outside the five matched constants keeps the UNKNOWN label, and the raw
            // code is logged alongside it either way.
            var errorMessage = "ADVERTISE_FAILED_UNKNOWN"
            when (errorCode) {
                ADVERTISE_FAILED_TOO_MANY_ADVERTISERS -> {
                    errorMessage = "ADVERTISE_FAILED_TOO_MANY_ADVERTISERS"
                }

                ADVERTISE_FAILED_ALREADY_STARTED -> {
                    errorMessage = "ADVERTISE_FAILED_ALREADY_STARTED"
                }

                ADVERTISE_FAILED_DATA_TOO_LARGE -> {
                    errorMessage = "ADVERTISE_FAILED_DATA_TOO_LARGE"
                }

                ADVERTISE_FAILED_FEATURE_UNSUPPORTED -> {
                    errorMessage = "ADVERTISE_FAILED_FEATURE_UNSUPPORTED"
                }

                ADVERTISE_FAILED_INTERNAL_ERROR -> {
                    errorMessage = "ADVERTISE_FAILED_INTERNAL_ERROR"
                }
            }
            Timber.Forest.w("BLE: LE Advertise Failed: $errorCode = $errorMessage")
        }
    }

    /**
     * A null adapter is reported before the LE feature is checked, so devices without Bluetooth
     * log only the first warning.
     */
    private fun isBluetoothSupported(bluetoothAdapter: BluetoothAdapter?): Boolean {
        return if (bluetoothAdapter == null) {
            Timber.Forest.w("BLE: Bluetooth is not supported")
            false
        } else if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Timber.Forest.w("BLE: Bluetooth LE is not supported")
            false
        } else {
            Timber.Forest.i("BLE: Bluetooth LE is supported")
            true
        }
    }

    private fun advertise(serviceUUID: UUID) {
        val bluetoothLeAdvertiser: BluetoothLeAdvertiser? = bluetoothAdapter?.bluetoothLeAdvertiser
        if (bluetoothLeAdvertiser != null) {
            // Low-latency, connectable, high-power advertising; a timeout of 0 means the
            // advertisement runs until stopped rather than expiring.
            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setConnectable(true)
                .setTimeout(0)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .build()
            // The payload carries the TX power level and the service UUID; if it does not fit, the
            // result arrives asynchronously as DATA_TOO_LARGE in onStartFailure.
            val data = AdvertiseData.Builder()
                .setIncludeTxPowerLevel(true)
                .addServiceUuid(ParcelUuid(serviceUUID))
                .build()
            // The whole permission set is checked, not just BLUETOOTH_ADVERTISE, so a missing
            // location permission also skips the start; the refusal is only logged.
            if (hasPermissions(context)) {
                Timber.Forest.w("BLE: startAdvertising: ${serviceUUID}")
                bluetoothLeAdvertiser.startAdvertising(settings, data, advertiseCallback)
            } else {
                Timber.Forest.w("BLE: startAdvertising: permission denied BLUETOOTH_ADVERTISE")
            }
        } else {
            Timber.Forest.w("BLE: Failed to create advertiser")
        }
    }

    /**
     * Uses the same adapter and permission guards as advertise so that stopping fails in the same,
     * logged way.
     */
    private fun stopAdvertisingInternal() {
        val bluetoothLeAdvertiser: BluetoothLeAdvertiser? = bluetoothAdapter?.bluetoothLeAdvertiser
        if (bluetoothLeAdvertiser != null) {
            if (hasPermissions(context)) {
                bluetoothLeAdvertiser.stopAdvertising(advertiseCallback)
                Timber.Forest.w("BLE: stopAdvertising")
            } else {
                Timber.Forest.w("BLE: stopAdvertising: permission denied BLUETOOTH_ADVERTISE")
            }
        } else {
            Timber.Forest.w("BLE: Failed to create advertiser")
        }
    }

    override fun getRequiredPermissions(): Array<String> {
        // From SDK 31 the dedicated Bluetooth runtime permissions apply; older levels need only
        // the location permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsApi31
        } else {
            legacyPermissions
        }
    }

    override fun getAdvertiseMode(): Int {
        return 1
    }

    /**
     * Unsupported hardware makes this a silent no-op apart from the log in isBluetoothSupported.
     */
    override fun startAdvertising(serviceUUID: UUID) {
        if (isBluetoothSupported(bluetoothAdapter)) {
            // Comparing with false rather than negating keeps a null adapter out of this branch,
            // though isBluetoothSupported has already excluded null.
            if (bluetoothAdapter?.isEnabled == false) {
                Timber.Forest.d("BLE: Bluetooth is currently disabled...enabling")
                // Starts advertising once the adapter reports it is on
                val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // A missing extra defaults to STATE_OFF, so such a broadcast is ignored
                        // rather than treated as on.
                        val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                        if (state == BluetoothAdapter.STATE_ON) {
                            Timber.Forest.d("BLE: Bluetooth enabled...starting advertising")
                            advertise(serviceUUID)
                            // Intermediate states such as TURNING_ON are ignored, and the
                            // receiver stays registered until the adapter reports on or
                            // advertising is stopped.
                            unregisterStateReceiver()
                        }
                    }
                }
                val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                // Removing any earlier receiver first means repeated calls while Bluetooth is off
                // leave one receiver, and only the latest UUID is advertised on STATE_ON.
                unregisterStateReceiver()
                // The receiver is registered before the enable request is sent, so the STATE_ON
                // broadcast cannot arrive before anyone is listening.
                this@BleManager.context.registerReceiver(broadcastReceiver, intentFilter)
                stateReceiver = broadcastReceiver

                if (hasPermissions(this@BleManager.context)) {
                    Timber.Forest.d("BLE: Bluetooth disabled...enable")
                    // FLAG_ACTIVITY_NEW_TASK is required because the context is the application
                    // context, not an activity.
                    val intent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivitySafely(intent)
                } else {
                    Timber.Forest.d("BLE: Bluetooth disabled: permission denied BLUETOOTH_CONNECT")
                    // Without permission no enable request is made, so the receiver is removed and
                    // nothing is left waiting.
                    unregisterStateReceiver()
                }
            } else {
                Timber.Forest.d("BLE: Bluetooth enabled...starting advertising")
                advertise(serviceUUID)
            }
        }
    }

    override fun stopAdvertising() {
        // The receiver goes first so that a later STATE_ON cannot restart advertising after a
        // stop.
        unregisterStateReceiver()
        stopAdvertisingInternal()
    }

    /**
     * Returns false on the first denied permission; it checks the context passed in, not the
     * injected one.
     */
    override fun hasPermissions(context: Context): Boolean {
        val permissions = getRequiredPermissions()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {
        private val permissionsApi31 = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADVERTISE,
        )

        private val legacyPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
