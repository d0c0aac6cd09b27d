package vn.selnozo.chargingkitapi.repositories

import vn.selnozo.chargingkitapi.models.glcharging.SampleChargeStatus

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.VehicleInfo

/**
 * The vehicle data the charging kit reads from the app. Names follow the app's implementation:
 * observeVehicleInfo is the battery SoC, observeChargingVoltage the remaining distance,
 * observeRemainingTime the charging state and observeBatteryLevel the vehicle location.
 */
interface VehicleInfoRepository {
    fun isVehicleConnected(): Boolean
    fun observeVehicleInfo(): Observable<Number>
    fun getVehicleLocation(): Pair<Double?, Double?>?
    fun observeBatteryLevel(): Observable<Pair<Double?, Double?>>
    fun getVehicleInfo(): Observable<VehicleInfo>
    fun getChargingCurrentDepartureTime(): Observable<String>
    fun getTargetSoc(): Observable<Int>
    fun refreshVehicleInfo()
    fun getChargingPeakOffHourStart(): Observable<String>
    fun observeRemainingTime(): Observable<ChargingState>
    fun getGLVehicleInfo(): Observable<VehicleInfo>
    fun getChargingScheduleStatus(): Observable<Int>
    fun disconnectVehicle()
    fun getChargingPeakOffHourEnd(): Observable<String>
    fun observeChargingVoltage(): Observable<Number>
    fun observeBookingStateChanged(): Observable<Unit>
    fun getRemainingTime(): Observable<Long>
    fun observeHasLimitTargetSoc(): Observable<Unit>
    /** One Unit for each new charging bill notification. */
    fun observeHasNewChargingBill(): Observable<Unit>
    fun getSampleChargeStatus(): Observable<SampleChargeStatus>
}
