/*
 * Wraps a BLE charger SDK behind Rx types. SDK callbacks arrive on an inner listener, which turns
 * them into Event objects pushed through one shared relay. Each Rx operation starts an SDK call,
 * then waits on that relay for the matching event type, and unsubscribes when the caller disposes.
 * initManager must run first, since it registers the listener and starts the SDK; clear reverses
 * those steps. The last scanned device address is cached between calls and dropped on disconnect,
 * so a repeat fetch can skip scanning while the link is up.
 */
package vn.selnozo.chargingkit.data

import javax.inject.Inject
import javax.inject.Singleton

import dagger.hilt.android.qualifiers.ApplicationContext

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import com.ixteto.charge.ble.BluetoothManager
import com.ixteto.charge.ble.IManager
import com.ixteto.charge.ble.bean.WifiApInfo
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.extensions.toJson2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber
import vn.selnozo.chargingkit.datasources.local.models.ConnectBluetoothException
import vn.selnozo.chargingkit.datasources.local.models.ScanFailedException
import vn.selnozo.chargingkitapi.models.homecharger.WifiLevel
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel

@Singleton
class HomeChargerManager @Inject constructor(@ApplicationContext private val context: Context) : IHCManager {
    /**
     * Messages from the SDK listener to whichever Rx operation is waiting; each operation filters
     * the relay by the subclasses it cares about.
     */
    sealed class Event {
        data class ScanBluetoothSuccess(private val serialNumber: String?, val deviceAddress: String?) :
            Event()

        data class ScanBluetoothFailed(val errorCode: Int?) : Event()

        data class Disconnect(private val errorCode: Int? = null) : Event()

        data class Connect(val errorCode: Int? = null) : Event()
        object InitSuccess : Event()
        object InitFailure : Event()
    }

    /**
     * The SDK core instance is looked up on first use rather than at injection time.
     */
    private val bluetoothManagerLazy = lazy {
        BluetoothManager.core
    }
    private val bluetoothManager: BluetoothManager by bluetoothManagerLazy

    /**
     * One listener instance is kept so clear removes the very object that initManager registered.
     */
    private val callbackManagerLazy = lazy {
        MyIManager()
    }
    private val callbackManager: IManager by callbackManagerLazy

    /**
     * A PublishRelay replays nothing, so an operation only sees events sent after it subscribes.
     */
    private var eventRelay: PublishRelay<Event> = PublishRelay.create()
    private var initialized = false
    /**
     * Set by a successful scan and cleared on disconnect; fetchDeviceInfo returns it directly
     * while the SDK still reports a connection.
     */
    private var deviceAddress: String? = null

    override fun initManager(): Completable {
        return Completable.create { emitter ->
            bluetoothManager.setLogEnabled(true)
            bluetoothManager.addCallback(callbackManager)
            Timber.d("HC: Init  bleManager")
            // The subscription is made before calling init, so an init event delivered during that
            // call is not lost. The Completable completes once an init event arrives.
            val subscriber = eventRelay.filter { event ->
                event is Event.InitSuccess || event is Event.InitFailure
            }.subscribe({
                emitter.onComplete()
            }, {
                emitter.onError(it)
            })
            bluetoothManager.init(context)
            // Disposing the caller's subscription removes this relay listener, so the singleton
            // relay does not collect stale subscribers.
            emitter.setCancellable { subscriber.dispose() }
        }
    }

    /**
     * This function to scan bluetooth device
     * @param serialNumber to check valid device
     * @param timeOut is timeout to scan
    */
    override fun fetchDeviceInfo(serialNumber: String, timeOut: Long): Single<String> {
        return Single.create { emitter ->
            val currentDeviceAddress = deviceAddress

            // If deviceAddress has success before,
            // and still connecting. It will response directly
            if (bluetoothManager.isConnected() && currentDeviceAddress != null) {
                emitter.onSuccess(currentDeviceAddress)
            } else {
                // A non-zero return means the scan was not started, so the Single fails at once
                // without waiting for an event.
                val result = bluetoothManager.startScan(serialNumber, timeOut)
                if (result != 0) {
                    emitter.onError(ScanFailedException())
                    return@create
                }
            }

            // The scan outcome comes later through onScanResult, which turns it into one of these
            // two events.
            val subscriber = eventRelay
                .filter { event ->
                    event is Event.ScanBluetoothSuccess || event is Event.ScanBluetoothFailed
                }.subscribe({ event ->
                    if (event is Event.ScanBluetoothSuccess) {
                        val data: String = event.deviceAddress ?: ""
                        emitter.onSuccess(data)
                    } else if (event is Event.ScanBluetoothFailed) {
                        Timber.e("errorCode: ${event.errorCode}")
                        // The SDK error code is carried into the exception so callers can tell
                        // failure kinds apart.
                        emitter.onError(ScanFailedException(event.errorCode))
                    }
                }, {
                    emitter.onError(it)
                })
            // Disposing the Single removes this listener from the relay.
            emitter.setCancellable { subscriber.dispose() }
        }
    }

    override fun getWifiModels(): Single<List<WifiModel>> {
        return Single.create { emitter ->
            getWifiList(emitter)
        }
    }

    /**
     * Resolves to whether the SDK accepted the Wi-Fi settings; see connectWifi.
     */
    override fun configureWifi(ssid: String, password: String?): Single<Boolean> {
        Timber.d("HC: connectWifi: ssid: $ssid")
        return Single.create { emitter ->
            connectWifi(ssid, password, emitter)
        }
    }

    /**
     * Resolves true when a link exists or comes up, and fails with ConnectBluetoothException
     * otherwise.
     */
    override fun pairDevice(macAddress: String, keyDevice: String): Single<Boolean> {
        return Single.create { emitter ->
            if (bluetoothManager.isConnected()) {
                emitter.onSuccess(true)
                return@create
            }
            val connect = bluetoothManager.connect(macAddress, keyDevice)
            // Return values 0 and 1 both go on to wait for a Connect event unless the link is
            // already up; any other value fails at once with no code.
            if (connect == 1 || connect == 0) {
                if (bluetoothManager.isConnected()) {
                    emitter.onSuccess(true)
                    return@create
                }
                val subscriber = eventRelay.filter { event -> event is Event.Connect }
                    .map {
                        it as Event.Connect
                    }.subscribe({ event ->
                        Timber.d("HC: event: $event")
                        // A Connect event with no error code means success; onConnect sends codes
                        // 8193 and 8194 as failures.
                        if (event.errorCode == null) {
                            Timber.d("HC: 152")
                            emitter.onSuccess(true)
                        } else {
                            emitter.onError(ConnectBluetoothException(event.errorCode))
                        }
                    }, { error ->
                        emitter.onError(error)
                    })
                emitter.setCancellable { subscriber.dispose() }
            } else {
                emitter.onError(ConnectBluetoothException())
            }
        }
    }

    /**
     * Reverses initManager: the same listener instance is removed and the SDK is uninitialized.
     */
    override fun clear() {
        bluetoothManager.removeCallback(callbackManager)
        bluetoothManager.unInit()
        Timber.d("HC: unInit \uD83D\uDE24\uD83D\uDE24")
    }

    private fun connectWifi(ssid: String, password: String?, emitter: SingleEmitter<Boolean>) {
        if (!bluetoothManager.isConnected()) {
            emitter.onSuccess(false)
        }
        // The result is reported as a Boolean: 0 gives true, any other value gives false.
        val result = bluetoothManager.setWifi(ssid, password)
        if (result == 0) {
            emitter.onSuccess(true)
        } else {
            emitter.onSuccess(false)
        }
    }

    private fun getWifiList(emitter: SingleEmitter<List<WifiModel>>) {
        if (!bluetoothManager.isConnected()) {
            Timber.d("HC: getWifiList disconnect")
            emitter.onSuccess(emptyList())
        }
        // Filter out null or empty ssid
        val allWifiApInfoList = bluetoothManager.getWifiApList().filter {
            it.ssid.isNullOrEmpty() != true
        }

        // Remove duplicate by ssid
        val seenIds = HashSet<String?>()
        val uniqueWifiApInfoList = ArrayList<WifiApInfo>()
        for (wifiApInfo in allWifiApInfoList) {
            if (seenIds.add(wifiApInfo.ssid)) {
                uniqueWifiApInfoList.add(wifiApInfo)
            }
        }
        // Map WifiApInfo to WifiModel
        val wifiModelList = uniqueWifiApInfoList.map { wifiApInfo ->
            WifiModel().apply {
                ssid = wifiApInfo.ssid
                password = wifiApInfo.ssid
                enabled = wifiApInfo.isEncrypted()
                // SDK signal levels are mapped onto the app's own enum.
                level = wifiApInfo.getLevel().toWifiLevel()
            }
        }
        emitter.onSuccess(wifiModelList)
    }

    /**
     * Any level other than the four listed maps to OTHER.
     */
    private fun WifiApInfo.Level.toWifiLevel(): WifiLevel {
        return when (this) {
            WifiApInfo.Level.STRONGEST -> WifiLevel.STRONGEST
            WifiApInfo.Level.STRONG -> WifiLevel.STRONG
            WifiApInfo.Level.WEAK -> WifiLevel.WEAK
            WifiApInfo.Level.BAD -> WifiLevel.BAD
            else -> WifiLevel.OTHER
        }
    }

    /**
     * An inner class, so the callbacks can write the manager's fields and push into its relay.
     */
    private inner class MyIManager : IManager {

        override fun onFlashCompleted() {
            Timber.d("onFlashCompleted")
        }

        override fun onFlashStart() {
            Timber.d("HC: onFlashStart")
        }

        override fun onFlashProgress(progress: Int) {
            Timber.d("HC: onFlashProgress: progress: $progress}")
        }

        override fun onFlashFailed() {
            Timber.d("onFlashFailed")
        }

        override fun onDisconnect(macAddress: String?) {
            Timber.d("HC: onDisconnect: macAddress: $macAddress")
            // deviceAddress is cleared so the next fetchDeviceInfo scans again instead of
            // returning a stale address.
            eventRelay.accept(Event.Disconnect())
            deviceAddress = null
        }

        // code 0: success, 8193: failure, 8194: timeout
        override fun onConnect(code: Int, macAddress: String?, errorCode: Int) {
            // Codes outside these three send no event, so a pending pairDevice keeps waiting.
            when (code) {
                0 -> {
                    eventRelay.accept(Event.Connect())
                    Timber.d("HC: Connect success")
                }

                8193 -> {
                    eventRelay.accept(Event.Connect(8193))
                    Timber.d("HC: Connect failure")
                }

                8194 -> {
                    eventRelay.accept(Event.Connect(8194))
                    Timber.d("HC: Connect failure timeout")
                }
            }
        }

        // Scan bluetooth
        override fun onScanResult(
            success: Boolean,
            errorCode: Int,
            serialNumber: String?,
            remoteDevice: BluetoothDevice?,
        ) {
            Timber.d("Tobi: onScanResult: $success, code: $errorCode, sn: $serialNumber, device: ${remoteDevice?.address}")
            if (success) {
                // The address is cached here so a later fetchDeviceInfo can skip the scan while
                // connected.
                deviceAddress = remoteDevice?.address
                val event = Event.ScanBluetoothSuccess(serialNumber, remoteDevice?.address)
                eventRelay.accept(event)
            } else {
                val event = Event.ScanBluetoothFailed(errorCode)
                eventRelay.accept(event)
            }
        }

        override fun onScanRawResult(
            success: Boolean,
            rawCodeOrType: Int,
            scanResult: ScanResult?,
        ) {
            Timber.d("HC: onScanRawResult: $success, rawCodeOrType: $rawCodeOrType, result: $scanResult")
        }

        override fun onInit(success: Boolean, errorCode: Int) {
            // The flag is stored first, and the matching event is then sent to a waiting
            // initManager.
            initialized = success
            if (initialized) {
                eventRelay.accept(Event.InitSuccess)
                Timber.d("HC: init success \uD83D\uDE24\uD83D\uDE24")
            } else {
                eventRelay.accept(Event.InitFailure)
                Timber.d("HC: init failure \uD83D\uDE24\uD83D\uDE24")
            }
        }

        override fun onBluetoothRawStateChanged(state: Int) {
            Timber.d("HC: onBluetoothRawStateChanged: state: $state")
        }

        override fun onBluetoothDeviceDiscovery(device: BluetoothDevice) {
            Timber.d("HC: onBluetoothDeviceDiscovery: device: ${device.toJson2}")
        }
    }
}
