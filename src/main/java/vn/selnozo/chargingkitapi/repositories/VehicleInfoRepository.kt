package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.ChargingState

interface VehicleInfoRepository {
    fun observeTargetSoc(): Observable<Int>
    fun observeBatteryLevel(): Observable<Int>
    fun observeChargingCurrent(): Observable<Double>
    fun observeChargingVoltage(): Observable<Double>
    fun observeRemainingTime(): Observable<Long>
    fun observeRemainingDistance(): Observable<Int>
    fun observeChargingPower(): Observable<Double>
    fun observeChargingState(): Observable<ChargingState>
    /**
     * Unlike the other observe methods, this returns a nullable Pair directly: one value per call
     * rather than a stream.
     */
    fun observeVehicleLocation(): Pair<Double, Double>?
    fun observeVehicleSpeed(): Observable<Double>
    fun observeVehicleOdometer(): Observable<Long>
    fun observeVehicleAlerts(): Observable<*>
    fun observeVehicleStatus(): Observable<*>
    fun observeVehicleDoors(): Observable<*>
    fun observeVehicleInfo(): Observable<*>
    /**
     * This is a synchronous check; disconnectVehicle and refreshVehicleInfo return Unit and give
     * no direct result.
     */
    fun isVehicleConnected(): Boolean
    fun disconnectVehicle()
    fun refreshVehicleInfo()
}
