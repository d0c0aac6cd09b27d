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

interface ReserveChargingRepository {
    fun observeReservations(): Observable<*>

    fun getReservationPage(
        page: Int,
        pageSize: Int
    ): Single<*>

    fun getAvailableSlots(
        vehicleModel: String,
        locationId: String,
        connectorId: String
    ): Flow<*>

    fun observeReservation(reservationId: String): Flow<*>

    fun observeReservationStatus(reservationId: String): Flow<*>

    fun refresh()

    fun observeLocationSlots(locationId: String): Flow<*>

    /**
     * A StateFlow always holds a current value, so collectors get the latest charging state at
     * once.
     */
    fun observeChargingState(): StateFlow<*>
}
