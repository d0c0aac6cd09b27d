/*
 * Implements IHCManager by answering most calls with fixed values and turning BLE callbacks into
 * HomeChargerManager events on a relay. configureWifi, pairDevice, getWifiModels and
 * fetchDeviceInfo ignore their arguments and emit constants through Single.create when subscribed.
 * initManager is the only call that waits on the relay: it registers the inner MyIManager with the
 * lazily built BluetoothManager, subscribes to eventRelay and completes once an init event
 * arrives. MyIManager is an inner class, so its callbacks write the outer initialized and
 * eventRelay fields.
 */
package vn.selnozo.chargingkit.data

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import com.ixteto.charge.ble.BluetoothManager
import com.ixteto.charge.ble.IManager
import com.ixteto.charge.ble.bean.WifiApInfo
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import vn.selnozo.chargingkit.data.HomeChargerManager.Event.Connect
import vn.selnozo.chargingkit.data.HomeChargerManager.Event.Disconnect
import vn.selnozo.chargingkit.data.HomeChargerManager.Event.InitSuccess
import vn.selnozo.chargingkit.data.HomeChargerManager.Event.ScanBluetoothFailed
import vn.selnozo.chargingkit.data.HomeChargerManager.Event.ScanBluetoothSuccess
import vn.selnozo.chargingkitapi.models.homecharger.WifiLevel
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel

internal class HomeChargerManagerStub(
    private val context: Context,
) : IHCManager {
    /**
     * Set from the success flag passed to MyIManager.h; clear() does not reset it.
     */
    private var initialized: Boolean = false
    /**
     * Both delegates use Kotlin's default synchronized lazy, so each is built once on first
     * access; clear() also reads them, so calling it before initManager still creates them.
     */
    private val bluetoothManager by lazy { createBluetoothManager() }
    private val iManager by lazy { createManager() }
    /**
     * A PublishRelay keeps no history, so a subscriber sees only events accepted after it
     * subscribed.
     */
    private var eventRelay: PublishRelay<HomeChargerManager.Event> = PublishRelay.create()

    override fun configureWifi(ssid: String, password: String?): Single<Boolean> =
        Single.create { emitter ->
            emitter.onSuccess(true)
        }

    /**
     * toList builds a new list on each subscription, but its elements are the same WifiModel
     * instances as in presetModels, so a caller that changes one changes what later calls return.
     */
    override fun getWifiModels(): Single<List<WifiModel>> =
        Single.create { emitter ->
            emitter.onSuccess(presetModels.asSequence().constrainOnce().toList())
        }

    /**
     * Emits the same string for any serialNumber; timeOut is not used.
     */
    override fun fetchDeviceInfo(serialNumber: String, timeOut: Long): Single<String> =
        Single.create { emitter ->
            emitter.onSuccess("dasda")
        }

    /**
     * Passes the same iManager instance that initBleAndAwaitInit gave to v, then calls L;
     * eventRelay is left as it is.
     */
    override fun clear() {
        bluetoothManager.H(iManager)
        bluetoothManager.L()
        Timber.a("HC: unInit \ud83d\ude24\ud83d\ude24")
    }

    override fun pairDevice(macAddress: String, keyDevice: String): Single<Boolean> =
        Single.create { emitter ->
            emitter.onSuccess(true)
        }

    /**
     * Nothing runs until subscription, and each new subscriber repeats the whole sequence with its
     * own relay subscription.
     */
    override fun initManager(): Completable =
        Completable.create { emitter ->
            initBleAndAwaitInit(emitter)
        }

    // private functions
    private fun createBluetoothManager(): BluetoothManager = BluetoothManager.o.a()
    private fun createManager(): IManager {
        return MyIManager()
    }

    // Completes once the relay reports the end of the BLE initialisation
    private fun initBleAndAwaitInit(emitter: CompletableEmitter) {
        bluetoothManager.G(true)
        bluetoothManager.v(iManager)
        Timber.a("HC: Init  bleManager")
        // The subscription is made before E(context) is called, so an event published during or
        // after that call reaches this predicate; because the relay does not replay, an event
        // published before this line would not be seen.
        val subscriber = eventRelay.Q { it is HomeChargerManager.Event.InitSuccess || it is HomeChargerManager.Event.InitFailure }
            .subscribe({
                emitter.onComplete()
            }, { t ->
                emitter.onError(t)
            })
        bluetoothManager.E(context)
        // Disposing the Completable disposes the relay subscription.
        emitter.setCancellable { subscriber.dispose() }
    }

    companion object {
        private val presetAps = arrayListOf(
            WifiApInfo().apply {
                h(3)
                g("Hide")
                f(-34)
                e("02:00:00:00:00:01")
                d(1)
            },
            WifiApInfo().apply {
                h(5)
                g("Office_Staff")
                f(-51)
                e("02:00:00:00:00:02")
                d(7)
            },
            WifiApInfo().apply {
                h(3)
                g("")
                f(-51)
                e("02:00:00:00:00:03")
                d(7)
            },
            WifiApInfo().apply {
                h(5)
                g("")
                f(-51)
                e("02:00:00:00:00:04")
                d(7)
            },
            WifiApInfo().apply {
                h(5)
                g("CAMPUS-GUEST")
                f(-52)
                e("02:00:00:00:00:05")
                d(7)
            },
            WifiApInfo().apply {
                h(3)
                g("Phone Hotspot")
                f(-56)
                e("02:00:00:00:00:06")
                d(6)
            },
            WifiApInfo().apply {
                h(3)
                g("Lab_Internal_QA")
                f(-73)
                e("02:00:00:00:00:07")
                d(8)
            },
        )

        private val presetModels = listOf(
            WifiModel().apply {
                ssid = "1"
                password = "Test 1"
                enabled = true
                level = WifiLevel.STRONG
            },
            WifiModel().apply {
                ssid = "2"
                password = "Test 2"
                enabled = false
                level = WifiLevel.STRONGEST
            },
            WifiModel().apply {
                ssid = "3"
                password = "Test 3"
                enabled = true
                level = WifiLevel.BAD
            },
            WifiModel().apply {
                ssid = "4"
                password = "Test 4"
                enabled = true
                level = WifiLevel.WEAK
            },
            WifiModel().apply {
                ssid = "5"
                password = "Test 5"
                enabled = false
                level = WifiLevel.OTHER
            },
            WifiModel().apply {
                ssid = "6"
                password = "Test 6"
                enabled = true
                level = WifiLevel.WEAK
            },
            WifiModel().apply {
                ssid = "7"
                password = "Test 7"
                enabled = true
                level = WifiLevel.STRONG
            },
        )
    }

    private inner class MyIManager : IManager {
        /**
         * Success becomes ScanBluetoothSuccess with sn and the device address, which is null when
         * device is null; failure becomes ScanBluetoothFailed carrying code.
         */
        override fun f(success: Boolean, code: Int, sn: String?, device: BluetoothDevice?) {
            Timber.a("Dev: onScanResult: $success, code: $code, sn: $sn, device: ${device?.address}")
            if (success) {
                eventRelay.accept(
                    ScanBluetoothSuccess(
                        sn,
                        macAddress = device?.address
                    )
                )
            } else {
                eventRelay.accept(ScanBluetoothFailed(code))
            }
        }

        override fun g(success: Boolean, rawCodeOrType: Int, result: ScanResult?) {
            Timber.a("HC: onScanRawResult: $success, rawCodeOrType: $rawCodeOrType, result: $result")
        }

        /**
         * Publishes InitSuccess for either value of success and ignores errorCode; that event is
         * what lets initManager complete.
         */
        override fun h(success: Boolean, errorCode: Int) {
            initialized = success
            eventRelay.accept(InitSuccess)
        }

        override fun d(device: BluetoothDevice) {
            Timber.a("onBluetoothDeviceDiscovery")
        }

        /**
         * Only codes 0, 8193 and 8194 publish anything: 0 gives Connect(), the others Connect
         * carrying the code, so i(8194, mac, 5) publishes Connect(8194); any other code publishes
         * nothing.
         */
        override fun i(code: Int, macAddress: String?, errorCode: Int) {
            when (code) {
                0 -> {
                    eventRelay.accept(Connect())
                    Timber.a("Connect success")
                }
                8193 -> {
                    eventRelay.accept(Connect(8193))
                    Timber.a("Connect failure")
                }
                8194 -> {
                    eventRelay.accept(Connect(8194))
                    Timber.a("Connect failure timeout")
                }
            }
        }

        override fun k(macAddress: String?) {
            Timber.a("HC: onDisconnect: macAddress: $macAddress")
            eventRelay.accept(Disconnect())
        }

        /**
         * This and the callbacks below only log, so eventRelay subscribers never see them.
         */
        override fun a() {
            Timber.a("onFlashFailed")
        }

        override fun b(progress: Int) {
            Timber.a("onFlashProgress")
        }

        override fun c() {
            Timber.a("onFlashCompleted")
        }

        override fun e() {
            Timber.a("onFlashStart")
        }

        override fun j(state: Int) {
            Timber.a("onBluetoothRawStateChanged")
        }
    }
}
