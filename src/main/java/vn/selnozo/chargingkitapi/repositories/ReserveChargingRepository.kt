/*
 * Declares reservation and charging-slot access, mixing RxJava Observable and Single with
 * coroutine Flow and StateFlow, and keys the per-reservation and per-location streams by string
 * ids.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.models.reserve.VehicleReservable

interface ReserveChargingRepository {

    fun observeReservations(): Observable<Unit>

    fun getReservationPage(page: Int, pageSize: Int): Single<List<ReserveCharging>>

    fun createNewReserveCharging(vehicleModel: String?, locationId: String, connectorId: String?): Flow<Unit>

    fun cancelReserveCharging(reservationId: String): Flow<Unit>

    fun getReserveChargingDetail(reservationId: String): Flow<ReserveChargingDetail>

    fun refresh()

    fun getChargingPoints(locationId: String): Flow<List<ChargingStation>>

    /** The vehicles that can reserve. */
    fun observeChargingState(): StateFlow<List<VehicleReservable>>
}
