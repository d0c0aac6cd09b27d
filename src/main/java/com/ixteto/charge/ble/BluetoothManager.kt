/*
 * Drives scanning, connecting, device authentication and Wi-Fi setup for a charger over BLE
 * through one shared instance, and reports each outcome to the registered IManager listeners. init
 * checks the app key and secret from manifest meta-data and then builds a BluetoothOperator whose
 * events return through BleEventHandler. Until that succeeds, the scan, connect, disconnect and
 * Wi-Fi calls throw. A connect starts a polling timeout; the notify-ready event cancels it and,
 * after a one-second pause, runs authentication, which sets isAuthenticated and reports the final
 * connect result. ProtocolHandler is the transport handed to BleManager2: it writes outgoing data
 * in MTU-sized pieces and pulls packets from the operator's queue, while native calls go through
 * ChargerForJni bracketed by LockUtils.lock and unlock.
 */
package com.ixteto.charge.ble

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.ixteto.charge.ble.bean.WifiApInfo
import com.ixteto.charge.ble.internal.AuthVerifier
import com.ixteto.charge.ble.internal.BleManager2
import com.ixteto.charge.ble.internal.launchAndReturn
import com.ixteto.charge.ble.utils.ByteUtils
import com.ixteto.charge.ble.utils.LockUtils
import com.ixteto.charge.ble.utils.Log
import com.ixteto.mobvdt200.jnilibs.charger.ChargerForJni
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

class BluetoothManager private constructor() {
    private var context: Context? = null
    private var isInit = false
    /**
     * Runs on the main looper, and its callback returns false, so messages fall through to normal
     * dispatch; it is passed to BluetoothOperator in initBleClient.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { false })
    private var bleClient: BluetoothOperator? = null
    private var macAddress: String? = null
    private var deviceKey: String? = null
    /**
     * True from the moment connect accepts a request until the connect fails, times out,
     * disconnects or reaches notify-ready; while true, connect returns 1 without doing anything.
     */
    private var isConnecting = false
    private var connectTimeoutJob: Job? = null
    private var initJob: Job? = null
    private var isAuthenticated = false
    /**
     * Looked up from BleManager2 on every access rather than stored.
     */
    private val bleManager: BleManager2
        get() = BleManager2.getInstance()
    private val callbacks = ArrayList<IManager>()
    /**
     * The device name a scan is matching; null means no SN filter is active, and stopScan and a
     * successful disconnect both reset it.
     */
    private var scanSn: String? = null
    private var scanTimeoutJob: Job? = null
    private var autoStopOnScan: Boolean = true

    init {
        // Registers the protocol transport once for each new manager, so a manager rebuilt after
        // unInit registers a fresh one.
        bleManager.setTransport(ProtocolHandler())
    }
 
    // ================== internal ==================
    private inner class BleEventHandler : OperatorCallback {
        override fun onConnectionChanged(connect: Boolean, status: Int) {
            Log.debugArgs(TAG, "---onConnectChanged--->", connect, status)
            // Only statuses 1, 2 and 4 are acted on; any other status is logged and dropped.
            when (status) {
                // 更新连接状态标识, 通知使用端
                1, 2 -> {
                    isConnecting = false
                    callbacks.forEach { it.onDisconnect(macAddress) }
                }

                4 -> {
                    callbacks.forEach { it.onConnect(8193, macAddress, 8193) }
                }
            }
        }

        override fun onStatus(status: Int) {
            callbacks.forEach { it.onBluetoothRawStateChanged(status) }
        }

        override fun onDataReceived(data: ByteArray) {
        }

        override fun onDeviceFound(device: BluetoothDevice?) {
            device ?: return
            callbacks.forEach { it.onBluetoothDeviceDiscovery(device) }
        }

        override fun onScanResult(state: Boolean, error: Int, result: ScanResult?) {
            // Every raw result goes to listeners first, whether or not it matches the SN.
            callbacks.forEach { it.onScanRawResult(state, error, result) }
            val sn = scanSn
            if (state && result != null) {
                val deviceName = result.device?.name.orEmpty()
                // 如果开启了按 SN 过滤扫描，则在匹配到目标 SN 时回调 onSnScanResult 方法
                if (sn != null && sn == deviceName) {
                    callbacks.forEach { it.onScanResult(true, 0, sn, result.device) }
                    if (autoStopOnScan) {
                        stopScan()
                    }
                }
            } else {
                callbacks.forEach { it.onScanResult(false, 8193, sn, null) }
            }
        }

        override fun onNotifyReady(success: Boolean) {
            Log.debugArgs(TAG, "---onReady--->", success)
            // The key is read before the delay, so the authentication that runs a second later
            // uses the key from the connect that led here.
            val key = deviceKey
            // Stops the watchdog started by startConnectTimeout, because the link is already up.
            connectTimeoutJob?.cancel()
            // 延时等待设备就绪，然后做认证
            launchAndReturn {
                delay(1000L)
                isConnecting = false
                if (!key.isNullOrEmpty()) {
                    authenticate(key)
                } else {
                    callbacks.forEach { it.onConnect(8193, macAddress, 8193) }
                }
            }
        }
    }

    private inner class ProtocolHandler : ProtocolTask() {

        override fun parseResponse(data: ByteArray): Int {
            // Maps the chunked write onto the transport's result code: 0 when every piece was
            // written, 1 otherwise.
            return if (!writeChunked(data, bleClient)) 1 else 0
        }

        override fun onStart() {
            callbacks.forEach { it.onFlashStart() }
        }

        override fun onFinish() {
            callbacks.forEach { it.onFlashCompleted() }
        }

        override fun onError(error: Int) {
            callbacks.forEach { it.onFlashFailed() }
        }

        override fun onProgress(progress: Int) {
            callbacks.forEach { it.onFlashProgress(progress) }
        }

        override fun reset() {
            bleClient?.clearDataQueue()
        }

        override fun buildPacket(delayMillis: Long): ByteArray? {
            // Returns null when there is no client or it is not connected, an empty array when the
            // queue is still empty after one retry, and otherwise a copy of the queued packet.
            return bleClient?.let {
                if (it.isConnected()) {
                    var packet = it.pollData()?.bytes
                    // 允许重试一次，避免队列短暂空窗
                    if (packet == null) {
                        if (delayMillis > 0) {
                            SystemClock.sleep(delayMillis)
                        }
                        packet = it.pollData()?.bytes
                    }
                    val len = packet?.size ?: 0
                    if (len > 0) packet!!.copyOf(len) else byteArrayOf()
                } else null
            }
        }
    }

    // ================== dispatcher ==================
    fun init(context: Context) {
        Log.infoArgs(TAG, "---init--->isInit:", isInit)
        // isInit becomes true only in initBleClient, after checkAuth reports success, so a repeat
        // call made before then is not stopped here.
        if (isInit) return
        this.context = context
        // Reads both values from the application's manifest meta-data; either one missing or empty
        // throws before any auth work starts.
        val (appKey, secret) = context.applicationContext.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.let {
                val appKey = it.getString("com.ixteto.ble.api.appkey")
                val secret = it.getString("com.ixteto.ble.api.secret")
                appKey to secret
            }

        if (appKey.isNullOrEmpty()) {
            throw RuntimeException("'appkey' is not configured in Androidmanifest.xml")
        }
        if (secret.isNullOrEmpty()) {
            throw RuntimeException("'secret' is not configured in Androidmanifest.xml")
        }

        // The job is kept in initJob so that unInit can cancel an authorization check that is
        // still pending.
        val job = SupervisorJob()
        initJob = job
        // 鉴权或是 so-core 初始化完成后，初始化完成标识置为 true，通知使用端
        AuthVerifier.checkAuth(context, appKey, secret, job) {
            if (it) {
                initBleClient(context)
            } else {
                callbacks.forEach { listener -> listener.onInit(false, 8193) }
            }
        }
    }

    fun startScan(sn: String, timeoutMillis: Long = 15_000L, autoStopOnScan: Boolean = true): Int {
        if (!isInit) throw RuntimeException("Core not initialized")
        Log.debugArgs(TAG, "---start scan--->sn:", sn, "timeout:", timeoutMillis, "autoStop:", autoStopOnScan)
        scanSn = sn
        this.autoStopOnScan = autoStopOnScan
        // Timeouts under five seconds are raised rather than rejected, so startScan(sn, 2_000L)
        // scans for 5_000 ms.
        var realTimeout = timeoutMillis
        if (realTimeout < 5_000L) {
            realTimeout = 5_000L
        }
        val result = bleClient?.startScan(realTimeout) ?: false
        Log.debugArgs(TAG, "---start scan result--->", result)
        if (result) {
            // The watchdog starts only when the operator accepted the scan; the return value is 0
            // on success and -1 when the client is missing or refused.
            startScanTimeout(sn, realTimeout)
        }
        return if (result) 0 else -1
    }

    fun stopScan(): Int {
        if (!isInit) throw RuntimeException("Core not initialized")
        scanSn = null
        autoStopOnScan = true
        bleClient?.stopScan()
        scanTimeoutJob?.cancel()
        Log.debug(TAG, "---stop scan--->")
        return 0
    }

    fun connect(macAddress: String, deviceKey: String, timeout: Long = 30_000L): Int {
        if (!isInit) throw RuntimeException("Core not initialized")
        Log.debugArgs(TAG, "---ble connect--->mac:", macAddress, "timeout:", timeout, "isConnecting:", isConnecting)
        // Unlike startScan, a short timeout is rejected here with an exception instead of being
        // raised to the minimum.
        if (timeout < 5_000L) throw IllegalArgumentException("Too little timeout.")
        if (isConnecting) return 1
        // 已连接且认证成功的相同设备，直接返回
        if (isConnected() && bleClient?.getDeviceAddress() == macAddress) {
            return 0
        }

        isConnecting = true
        this.macAddress = macAddress
        this.deviceKey = deviceKey
        // 安全处理 device address 和连接状态
        val currentAddress = bleClient?.getDevice()?.address
        val isConnected = bleClient?.isConnected() ?: false
        val isConnecting = bleClient?.isConnecting() ?: false
        // A reconnect delay is needed only when the operator is busy with a different address than
        // the one requested.
        val needReconnect = (isConnected || isConnecting) && (this.macAddress != currentAddress)
        Log.infoArgs(TAG, "---current--->>", bleClient?.isConnecting(), bleClient?.isConnected(), currentAddress, needReconnect)
        // 更换连接之前，确保断开已有连接
        bleClient?.disconnect()
        if (needReconnect) {
            // 切换设备时延时后再连接
            launchAndReturn({ connectBle(macAddress, timeout) }) {
                delay(3_000L)
            }
            return 0
        }
        return connectBle(macAddress, timeout)
    }

    // 获取周边wifi列表
    /**
    数据格式：
    +CWLAP:(<ecn>,"<ssid>",<rssi>,"<mac>",<channel>)
     */
    fun getWifiApList(): List<WifiApInfo> {
        if (!isInit) throw RuntimeException("Core not initialized")
        val wifiInfoList = arrayListOf<WifiApInfo>()
        // The lock is released after the try/catch, and since the catch takes any Throwable, a
        // failing native call cannot skip the unlock.
        LockUtils.lock()
        val result = try {
            ChargerForJni.GetWifiApInfo()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        LockUtils.unlock()
        result?.let {
            parseWifiApList(wifiInfoList, it)
        }
        // Empty when the native call throws or returns null or an empty string.
        return wifiInfoList
    }

    fun unInit() {
        connectTimeoutJob?.cancel()
        scanTimeoutJob?.cancel()
        initJob?.cancel()
        bleClient?.also { client ->
            if (client.isScanning()) {
                client.stopScan()
            }
            // The GATT is closed before disconnecting, and only while connected or connecting.
            if (client.isConnected() || client.isConnecting()) {
                client.closeGatt()
                client.disconnect()
            }
            client.clearDataQueue()
        }
        // Clearing instance means the next access to core builds a new manager, which has to be
        // initialised again.
        callbacks.clear()
        macAddress = null
        deviceKey = null
        scanSn = null
        isInit = false
        isConnecting = false
        isAuthenticated = false
        bleClient = null
        connectTimeoutJob = null
        scanTimeoutJob = null
        context = null
        instance = null
        Log.info(TAG, "---unInit--->")
    }

    fun getMacAddress() = macAddress

    fun isConnected(): Boolean {
        // Needs both a live link and a passed device authentication.
        return (bleClient?.isConnected() ?: false) && isAuthenticated
    }

    fun disconnect(): Int {
        if (!isInit) throw RuntimeException("Core not initialized")
        // -3 means there was no client; state is cleared only when the operator reports 0, so on
        // failure the address and key are kept.
        val result = bleClient?.disconnect() ?: -3
        Log.debugArgs(TAG, "---ble disconnect--->", result)
        if (result == 0) {
            connectTimeoutJob?.cancel()
            scanSn = null
            macAddress = null
            deviceKey = null
            isConnecting = false
            isAuthenticated = false
        }
        return result
    }

    fun setWifi(ssid: String, pwd: String?): Int {
        if (!isInit) throw RuntimeException("Core not initialized")
        if (ssid.isEmpty()) {
            throw IllegalArgumentException("SSID params is empty.")
        }
        LockUtils.lock()
        val code = try {
            // A null password is sent as an empty string; if the native call throws, the method
            // returns -2.
            ChargerForJni.SetWlan(ssid, pwd.orEmpty())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        LockUtils.unlock()
        val result = code ?: -2
        // Only the password length is logged.
        Log.debugArgs(TAG, "---wifi connect--->ssid:", ssid, "pwd len:", pwd?.length, "result:", result)
        return result
    }

    fun setLogEnabled(enable: Boolean) {
        Log.setDebugEnabled(enable)
    }

    fun enableLogToStorage(context: Context) {
        // File logging is turned on only when the storage write permission is granted; without it
        // the call does nothing.
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            Log.setFileLogEnabled(true)
            context.getExternalFilesDir(null)?.let { dir ->
                Log.setLogDir(dir.absolutePath)
            }
        }
    }

    fun addCallback(callback: IManager) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: IManager) {
        callbacks.remove(callback)
    }

    fun authenticate(deviceKey: String): Int {
        // Both an unparsable hex key and a throwing native call give -5, and any non-zero result
        // counts as a failed authentication.
        val keyBytes = ByteUtils.hexToBytes(deviceKey)
        val result = if (keyBytes != null) {
            LockUtils.lock()
            val code = try {
                ChargerForJni.Authentication(keyBytes, keyBytes.size)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            LockUtils.unlock()
            code ?: -5
        } else {
            -5
        }
        Log.debugArgs(TAG, "---authentication result--->", result)
        isAuthenticated = result == 0
        // The address is taken before disconnect, because a successful disconnect clears
        // macAddress and listeners still need it in onConnect.
        val address = macAddress
        if (!isAuthenticated) {
            disconnect()
        }
        // Success is reported as onConnect(0, address, 0); a failure passes 8193 plus the raw
        // result, so callers can tell -5 apart from native codes.
        callbacks.forEach { it.onConnect(if (result == 0) 0 else 8193, address, result) }
        return result
    }
 
    private fun connectBle(macAddress: String, timeout: Long): Int {
        // -5 when no client exists; any non-zero result clears isConnecting so a later connect is
        // not blocked with 1.
        val result = bleClient?.connect(macAddress) ?: -5
        Log.debugArgs(TAG, "---ble connect result--->", result)
        if (result == 0) {
             startConnectTimeout(macAddress, timeout)
        } else {
            isConnecting = false
        }
        return result
    }

    private fun initBleClient(context: Context) {
        enableLogToStorage(context)
        // The event handler is attached before isInit is set and onInit is sent, so events from
        // the new operator always reach it.
        bleClient = BluetoothOperator(context, handler).apply {
            setCallback(BleEventHandler())
        }
        isInit = true
        callbacks.forEach { it.onInit(true, 0) }
    }

    private fun startConnectTimeout(macAddress: String, timeout: Long) {
        connectTimeoutJob = SupervisorJob()
        // 超时返回 null
        launchAndReturn({ result: Int? ->
            isConnecting = false
            if (result == null) {
                Log.debug(TAG, "---ble connect timeout--->")
                callbacks.forEach { it.onConnect(8194, macAddress, 8194) }
            }
        }, connectTimeoutJob) {
            withTimeoutOrNull(timeout) {
                while (isActive) {
                    if (bleClient?.isConnected() == true) {
                        break
                    }
                    delay(1_000L)
                }
                0
            }
        }
    }

    private fun startScanTimeout(sn: String, timeoutMillis: Long) {
        scanTimeoutJob = SupervisorJob()
        // 超时返回 null
        launchAndReturn({ result: Int? ->
            if (result == null) {
                Log.debug(TAG, "---start scan timeout--->")
                callbacks.forEach { it.onScanResult(false, 8194, sn, null) }
            }
        }, scanTimeoutJob) {
            withTimeoutOrNull(timeoutMillis) {
                while (isActive) {
                    if (bleClient?.isScanning() == false) {
                        break
                    }
                    delay(1_000L)
                }
                0
            }
        }
    }

    companion object {
        private const val TAG = "BluetoothManager"

        /**
         * Runs when the companion is first used. A failed load is only printed, and the later
         * native calls then fall into their own catch blocks.
         */
        init {
            try {
                System.loadLibrary("stlport_shared")
                System.loadLibrary("cp_bluetooth")
                Log.debug(TAG, "loadLibrary success")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @Volatile
        private var instance: BluetoothManager? = null

        val core: BluetoothManager
            get() = synchronized(this) {
                instance ?: BluetoothManager().also {
                    instance = it
                }
            }

        /**
         * Writes data in pieces of the operator's MTU size and stops at the first failed write.
         * Data shorter than the MTU goes out in one write. For example, with 50 bytes and an MTU
         * of 20: i=0 writes 0..20 and leaves 30; i=1 writes 20..40 and leaves 10, which is under
         * 20, so 40..50 is written and the loop ends.
         */
        private fun writeChunked(data: ByteArray?, bleClient: BluetoothOperator?): Boolean {
            var flag = false
            val chunkSize = BluetoothOperator.getMtuSize()
            if (data == null || bleClient == null) {
                return flag
            }
            for (i in 0 until data.size) {
                if (data.size < chunkSize) {
                    return bleClient.write(data.copyOfRange(
                        i * chunkSize, data.size))
                }
                val surplusLen = data.size - (i + 1) * chunkSize
                flag = bleClient.write(data.copyOfRange(
                    i * chunkSize, (i + 1) * chunkSize
                ))
                if (!flag) {
                    return false
                }
                if (surplusLen < chunkSize) {
                    flag = bleClient.write(data.copyOfRange((i + 1) * chunkSize,
                        surplusLen + (i + 1) * chunkSize
                    ))
                    break
                }
            }
            return flag
        }

        /**
         * Empty or non-numeric text becomes 0, so one bad field never drops the whole access
         * point.
         */
        private fun String.safeInt(): Int =
            try {
                if (isNotEmpty()) toInt() else null
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            } ?: 0

        /**
         * Splits the native text on CR LF, removes the +CWLAP:( prefix and every closing
         * parenthesis, and splits on commas; lines with fewer than five fields are skipped and
         * extra fields are ignored. For example, +CWLAP:(3,"home",-60,"m",6) becomes wpa 3, ssid
         * home, rssi -60, mac m and channel 6.
         */
        private fun parseWifiApList(wifiInfoList: ArrayList<WifiApInfo>, result: String) {
            Log.debugArgs(TAG, "---get ap wifi--->\n", result)
            if (result.isEmpty()) {
                return
            }
            result.split("\\r\\n".toRegex()).map { line ->
                line.replace("+CWLAP:(", "")
                    .replace(")", "")
                    .split(",")
            }.filter { it.size >= 5 }.forEach {
                wifiInfoList.add(
                    WifiApInfo(
                        wpa = it[0].safeInt(),
                        ssid = it[1].replace("\"", ""),
                        rssi = it[2].safeInt(),
                        mac = it[3].replace("\"", ""),
                        channel = it[4].safeInt()
                    )
                )
            }
        }
    }
}
