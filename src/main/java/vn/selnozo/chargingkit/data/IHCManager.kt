/*
 * Declares the home-charger operations as RxJava types: Single for one-shot results and
 * Completable for initialisation.
 */
package vn.selnozo.chargingkit.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel

interface IHCManager {
    fun configureWifi(ssid: String, password: String?): Single<Boolean>
    fun getWifiModels(): Single<List<WifiModel>>
    /**
     * The default timeOut is TimeUnit.SECONDS.toMillis(10), which is 10000, so the value is in
     * milliseconds.
     */
    fun fetchDeviceInfo(
        serialNumber: String,
        timeOut: Long = TimeUnit.SECONDS.toMillis(10),
    ): Single<String>
    fun clear()
    fun pairDevice(macAddress: String, keyDevice: String): Single<Boolean>
    fun initManager(): Completable
}
