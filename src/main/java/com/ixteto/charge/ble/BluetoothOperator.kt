/*
 * Manages one BLE link to a peripheral: it scans, connects, negotiates the MTU, finds a fixed
 * service with a write and a notify characteristic, then exchanges bytes. Control runs from
 * connect through connectGatt to GattCallback.onConnectionStateChange, then requestMtu,
 * onMtuChanged, discoverServices and handleServicesDiscovered, and the failure paths shown end in
 * disconnect plus OperatorCallback.onConnectionChanged(false, code). Incoming notifications land
 * in a bounded queue read by pollData and are also pushed to the callback. A broadcast receiver
 * registered in init tracks adapter, discovery and bond events, keeping bonded and unbonded device
 * maps keyed by address. State flags shared by the GATT callback and the public methods, plus a
 * Handler for scan and MTU timeouts, coordinate these steps.
 */
package com.ixteto.charge.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import com.ixteto.charge.ble.utils.LockUtils
import com.ixteto.charge.ble.utils.Log
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

class BluetoothOperator(private val context: Context, private val handler: Handler) {

    companion object {
        /**
         * Payload size usable per write, shared by every instance through the companion; it starts
         * at 20 and is set in onMtuChanged or onMtuTimeout, e.g. requesting and being granted 192
         * gives 189.
         */
        private var mtuSize = 20

        fun getMtuSize(): Int = mtuSize

        fun setMtuSize(size: Int) {
            mtuSize = size
        }
    }

    private val tag = "BluetoothOperator"
    private val serviceUuidString = "0000a002-0000-1000-8000-00805f9b34fb"
    private val writeUuidString = "0000c304-0000-1000-8000-00805f9b34fb"
    private val notifyUuidString = "0000c305-0000-1000-8000-00805f9b34fb"
    private val serviceUuid = UUID.fromString(serviceUuidString)
    private val writeUuid = UUID.fromString(writeUuidString)
    private val notifyUuid = UUID.fromString(notifyUuidString)
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it asks the peripheral to send notifications.
     */
    private val clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * Devices seen through discovery or bond changes, keyed by address, with an empty string when
     * the address is null; a bond-state change removes a device from one map before adding it to
     * the other.
     */
    private val bondedDevices = HashMap<String, BluetoothDevice>()
    private val unbondedDevices = HashMap<String, BluetoothDevice>()
    /**
     * Every device reported by the LE scan callback; being a set, repeated results for the same
     * device are stored once.
     */
    private val scannedDevices = HashSet<BluetoothDevice>()
    /**
     * Holds at most 256 received notifications; when full, offer drops the new packet and it is
     * only logged.
     */
    private val dataQueue = LinkedBlockingQueue<RecvData>(256)
    /**
     * Identity of the current callback object; GattCallback methods compare themselves to it and
     * ignore events from an earlier connection's instance or after it is nulled.
     */
    private var gattCallback: BluetoothGattCallback? = GattCallback()
    private var callback: OperatorCallback? = null
    private var device: BluetoothDevice? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var gatt: BluetoothGatt? = null
    private var connected = false
    private var notifyEnabled = false
    private var scanning = false
    private var discovering = false
    private var connecting = false
    private var disconnecting = false
    /**
     * Prevents a second MTU request while one is waiting for onMtuChanged or the timeout.
     */
    private var mtuRequesting = false
    /**
     * Selects the extra gatt.disconnect step for status 133; reset clears it.
     */
    private var status133Handled = false
    private var deviceAddress: String? = null
    private var adapter: BluetoothAdapter? = null
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            when (action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // Discovered classic devices are filed by bond state, then reported both as a
                    // status code and through onDeviceFound.
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    if (device.bondState == BluetoothDevice.BOND_BONDED) {
                        bondedDevices[device.address ?: ""] = device
                    } else {
                        unbondedDevices[device.address ?: ""] = device
                    }
                    notifyStatus(4101)
                    notifyDeviceFound(device)
                }

                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> notifyStatus(4098)
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> notifyStatus(4099)
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Reads the adapter's current state instead of the intent extra; when it is
                    // off the link is reset, the loss is reported with source 2 and unbonded
                    // entries are dropped.
                    val state = adapter?.state
                    if (state == BluetoothAdapter.STATE_OFF) {
                        reset()
                        callback?.onConnectionChanged(false, 2)
                        unbondedDevices.clear()
                    }
                    notifyStatus(4100)
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    val address = device.address ?: ""
                    if (device.bondState == BluetoothDevice.BOND_BONDED) {
                        unbondedDevices.remove(address)
                        bondedDevices[address] = device
                    } else {
                        bondedDevices.remove(address)
                        unbondedDevices[address] = device
                    }
                    notifyStatus(4097)
                }
            }
        }
    }
    private val scanTimeoutRunnable = Runnable { onScanTimeout() }
    private val mtuTimeoutRunnable = Runnable { onMtuTimeout() }
    private val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            Log.debug(tag, "---onScanResult--fail->>$errorCode")
            callback?.onScanResult(false, errorCode, null)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            Log.debug(tag, "---onScanResult--->>$callbackType ${result?.device?.address}")
            result?.device?.let { scannedDevices.add(it) }
            callback?.onScanResult(true, callbackType, result)
        }
    }
    /**
     * Registration failures are caught and printed so construction still succeeds, though the
     * receiver then gets no adapter or bond events.
     */
    init {
        adapter = BluetoothAdapter.getDefaultAdapter()
        Log.info(tag, "----init--->>>")
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        try {
            context.registerReceiver(stateReceiver, filter)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the adapter exists and is already on; otherwise it launches the
     * system enable request (ACTION_REQUEST_ENABLE) and returns false, so callers must retry after
     * the user answers. FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity.
     */
    fun ensureBluetoothEnabled(): Boolean {
        val bluetoothAdapter = adapter ?: return false
        if (bluetoothAdapter.isEnabled) {
            return true
        }
        context.startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE").apply {
            putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        return false
    }

    fun clearDataQueue() {
        dataQueue.clear()
    }

    /**
     * Clears link state, a pending MTU timeout and queued data, but leaves gatt, device and
     * notifyCharacteristic untouched.
     */
    fun reset() {
        // Cancelling the MTU timeout keeps it from firing later and tearing down a newer
        // connection.
        handler.removeCallbacks(mtuTimeoutRunnable)
        mtuRequesting = false
        deviceAddress = null
        status133Handled = false
        connecting = false
        connected = false
        writeCharacteristic = null
        notifyEnabled = false
        clearDataQueue()
    }

    fun closeGatt() {
        gatt?.close()
        gatt = null
        gattCallback = null
    }

    /**
     * Returns -1 while a connect is in progress, -2 if a disconnect is already running, else 0
     * after requesting disconnection and resetting state. The GATT object is not closed here;
     * onConnectionStateChange closes it on status 0 with new state 0, and closeGatt closes it
     * directly.
     */
    fun disconnect(): Int {
        Log.info(tag, "----disconnect-->$connecting $disconnecting")
        if (connecting) {
            Log.debug(tag, "disconnect Connecting return!")
            return -1
        }
        if (disconnecting) {
            Log.debug(tag, "disconnect Disconnecting return!")
            return -2
        }
        disconnecting = true
        try {
            gatt?.disconnect()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        reset()
        disconnecting = false
        connected = false
        return 0
    }

    private fun discoverServices() {
        val success = gatt?.discoverServices()
        Log.debug(tag, "-----discoverServices---->>$success")
    }

    fun getDevice(): BluetoothDevice? = device

    fun getDeviceAddress(): String? = deviceAddress

    /**
     * Returns null while disconnected even if packets remain, and null when the queue is empty.
     */
    fun pollData(): RecvData? {
        if (!connected) {
            return null
        }
        return dataQueue.poll()
    }

    fun isConnected(): Boolean = connected

    fun isConnecting(): Boolean = connecting

    fun isScanning(): Boolean = scanning

    fun stopScan() {
        // The timeout is cancelled first so a manual stop does not leave it to fire later; the
        // scanner is told to stop only if this object started a scan.
        handler.removeCallbacks(scanTimeoutRunnable)
        if (scanning) {
            adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
        scanning = false
    }

    /**
     * Replaces gattCallback with a fresh instance so events from any previous GATT are ignored.
     * The connection targets the device chosen in connect, not the address argument, using
     * transport 2 (TRANSPORT_LE) without auto-connect; returns -4 when connectGatt yields null,
     * else 0.
     */
    fun connectGatt(address: String): Int {
        gattCallback = null
        val newCallback = GattCallback()
        gattCallback = newCallback
        deviceAddress = address
        gatt = device?.connectGatt(context, false, newCallback, 2)
        return if (gatt == null) -4 else 0
    }

    /**
     * Return codes: -1 for an empty address, -2 when a connect or service discovery is in progress
     * or there is no adapter, -3 when no device can be resolved, otherwise whatever connectGatt
     * returns. A passed device is used as is; otherwise getRemoteDevice is called, and an
     * exception from it leaves device null and gives -3.
     */
    fun connect(address: String, device: BluetoothDevice? = null): Int {
        Log.debug(tag, "--bluetooth connect address-->$address")
        if (address.length == 0) {
            return -1
        }
        Log.debug(tag, "--bluetooth connect--isConnecting->$connecting isServiceFinding->$discovering adapter->${adapter == null}")
        if (connecting || discovering) {
            return -2
        }
        val bluetoothAdapter = adapter ?: return -2
        try {
            this.device = device ?: bluetoothAdapter.getRemoteDevice(address)
        } catch (e: Throwable) {
            this.device = null
            e.printStackTrace()
        }
        val targetDevice = this.device ?: return -3
        // Set here and cleared by onMtuChanged, onMtuTimeout or a teardown path; while set,
        // connect returns -2 and disconnect returns -1.
        connecting = true
        mtuRequesting = false
        val remoteName = targetDevice.name
        val boundStatus = targetDevice.bondState
        Log.info(tag, "----remoteName-->$remoteName bondState-->$boundStatus")
        return connectGatt(address)
    }

    private fun notifyDeviceFound(device: BluetoothDevice) {
        callback?.onDeviceFound(device)
    }

    fun setCallback(callback: OperatorCallback?) {
        this.callback = callback
    }

    /**
     * Returns false without scanning if Bluetooth is off (an enable request is launched), if the
     * adapter is missing, or if classic discovery is running: a null adapter makes isDiscovering
     * null, and null != false is true. Otherwise starts an unfiltered LE scan that
     * scanTimeoutRunnable stops after timeout milliseconds.
     */
    fun startScan(timeout: Long): Boolean {
        if (!ensureBluetoothEnabled()) {
            return false
        }
        Log.info(tag, "------startScan------>>$scanning ${adapter?.isDiscovering}")
        if (adapter?.isDiscovering != false) {
            return false
        }
        adapter?.bluetoothLeScanner?.startScan(scanCallback)
        scanning = true
        handler.postDelayed(scanTimeoutRunnable, timeout)
        return true
    }

    fun write(data: ByteArray): Boolean {
        return writeData(data)
    }

    /**
     * Runs after service discovery: on status 0 it looks up the fixed service and both
     * characteristics, writes the CCCD, enables local notifications and reports
     * onNotifyReady(true). If the status is nonzero or either characteristic is missing,
     * notifyEnabled stays false and the link is torn down with source 4; connected and connecting
     * are cleared first so disconnect does not return -1.
     */
    private fun handleServicesDiscovered(status: Int) {
        discovering = true
        if (status == 0) {
            val service = gatt?.getService(serviceUuid)
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(writeUuid)
                // WRITE_TYPE_DEFAULT requests a write with response, which is what triggers
                // onCharacteristicWrite and releases the wait in writeData.
                writeCharacteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                notifyCharacteristic = service.getCharacteristic(notifyUuid)
            }
            Log.info(tag, "----service find writeGatt-->${writeCharacteristic == null}, notifyGatt-->${notifyCharacteristic == null}")
            if (writeCharacteristic != null && notifyCharacteristic != null) {
                val descriptor = notifyCharacteristic?.getDescriptor(clientConfigUuid)
                descriptor?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                }
                descriptor?.let { gatt?.writeDescriptor(it) }
                gatt?.setCharacteristicNotification(notifyCharacteristic, true)
                notifyEnabled = true
                callback?.onNotifyReady(true)
            }
        }
        if (!notifyEnabled) {
            connected = false
            connecting = false
            disconnect()
            callback?.onConnectionChanged(false, 4)
        }
        discovering = false
    }

    /**
     * Returns false at once when no write characteristic is set, as before discovery or after
     * reset. Otherwise it queues the write and then waits in LockUtils.awaitSignal(3L), which
     * onCharacteristicWrite signals; the result reflects only whether writeCharacteristic accepted
     * the request.
     */
    fun writeData(data: ByteArray): Boolean {
        var result = false
        writeCharacteristic?.let { characteristic ->
            characteristic.value = data
            result = gatt?.writeCharacteristic(characteristic) == true
            LockUtils.awaitSignal(3L)
        }
        return result
    }

    private fun notifyStatus(status: Int) {
        callback?.onStatus(status)
    }

    /**
     * Runs when onMtuChanged has not arrived within 6000 ms of the request; the size falls back to
     * 189 and the link is torn down with source 4, with connecting cleared first so disconnect
     * proceeds.
     */
    private fun onMtuTimeout() {
        Log.debug(tag, "mtuRunnable time out")
        mtuRequesting = false
        setMtuSize(189)
        connecting = false
        connected = false
        disconnect()
        callback?.onConnectionChanged(false, 4)
    }

    private fun onScanTimeout() {
        Log.debug(tag, "----scanDevice timeout----")
        stopScan()
    }

    inner class GattCallback : BluetoothGattCallback() {
        /**
         * Clearing connected and connecting before disconnect keeps it from returning -1, so state
         * is reset before source 4 is reported.
         */
        fun handleDisconnect() {
            connected = false
            connecting = false
            disconnect()
            callback?.onConnectionChanged(false, 4)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            val value = characteristic?.value
            if (this !== gattCallback) {
                return
            }
            // Null or empty notifications are ignored; others are queued for pollData and still
            // pushed to onDataReceived when the queue is full.
            if (value != null && value.isNotEmpty()) {
                if (!dataQueue.offer(RecvData(value))) {
                    Log.debug(tag, "dataQueue if full")
                }
                callback?.onDataReceived(value)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            // Releases the wait in writeData after each write completes.
            LockUtils.signalWaiters()
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            Log.debug(tag, "--onConnectionStateChange-->status:$status, newState:$newState ${gatt?.device?.address}")
            if (this !== gattCallback) {
                return
            }
            // Status 0 is success; new state 0 means disconnected and 2 means connected.
            when (status) {
                0 -> {
                    if (newState == 0) {
                        // Closing and nulling both gatt and gattCallback makes any later event
                        // from this instance be ignored; the loss is reported with source 1.
                        this@BluetoothOperator.gatt?.close()
                        this@BluetoothOperator.gatt = null
                        gattCallback = null
                        reset()
                        callback?.onConnectionChanged(false, 1)
                    } else if (newState == 2) {
                        Log.info(tag, "onConnectionStateChange bluetoothGatt is null ->${this@BluetoothOperator.gatt == null}")
                        // Acts only on the first connected event; a repeat while already connected
                        // does nothing.
                        if (!isConnected() && gatt != null) {
                            connected = true
                            clearDataQueue()
                            try {
                                val bondState = gatt.device?.bondState
                                Log.debug(tag, "bondState-->$bondState")
                                // Starts bonding only for an unbonded device; errors from the bond
                                // call are caught so the MTU step still runs.
                                if (bondState == BluetoothDevice.BOND_NONE) {
                                    val bonded = gatt.device?.createBond()
                                    Log.debug(tag, "createBond-->$bonded")
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            // Requests high priority and an MTU of 192, reports the link as up
                            // with source 0 before services are known, and arms a 6000 ms timeout;
                            // removing any pending timeout first keeps only one armed.
                            if (!mtuRequesting) {
                                mtuRequesting = true
                                handler.removeCallbacks(mtuTimeoutRunnable)
                                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                                gatt.requestMtu(192)
                                callback?.onConnectionChanged(true, 0)
                                handler.postDelayed(mtuTimeoutRunnable, 6000L)
                            }
                        }
                    }
                }
                257 -> handleDisconnect()
                19 -> handleDisconnect()
                // Status 133 additionally calls disconnect on the reporting GATT before
                // handleDisconnect when status133Handled is unset; 257, 19 and every other nonzero
                // status go straight to handleDisconnect.
                133 -> if (!status133Handled) {
                    status133Handled = true
                    Log.debug(tag, "------handleStatus133------")
                    gatt?.disconnect()
                    handleDisconnect()
                } else {
                    handleDisconnect()
                }
                else -> handleDisconnect()
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            Log.debug(tag, "--onMtuChanged mtu-->$mtu status-->$status")
            if (this !== gattCallback) {
                return
            }
            // Cancels the MTU timeout and clears connecting, then derives the payload size: on
            // status 0 it subtracts the 3-byte ATT header, so 192 gives 189 and 247 gives 244; on
            // failure it uses 189. Service discovery starts in both cases.
            handler.removeCallbacks(mtuTimeoutRunnable)
            mtuRequesting = false
            connecting = false
            val effectiveMtu = if (status == 0) {
                mtu - 3
            } else {
                Log.debug(tag, "onMtuChanged mtu fail, mtu $mtu, to MTU_192")
                189
            }
            setMtuSize(effectiveMtu)
            discoverServices()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            Log.debug(tag, "--onServicesDiscovered status-->$status")
            if (this !== gattCallback) {
                return
            }
            handleServicesDiscovered(status)
        }
    }
}
