/*
 * Emits maintenance reminder data for the current vehicle, restarting the repository query
 * whenever a different valid vehicle is selected.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import io.reactivex.rxjava3.core.Observable

class ListenMaintenanceReminderUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val bookingRepository: BookingServiceRepository,
) {

    private fun observeBookings(): Observable<*> {
        return bookingRepository.getMaintenanceReminder()
            .onErrorReturnItem(Validity.Invalid)
            .toObservable()
    }

    /**
     * Invalid vehicle states are dropped and equal consecutive vehicles are suppressed, so only a
     * real change starts a new query.
     */
    private fun observeVehicleChanges(): Observable<Vehicle> {
        return vehicleManager.vehicleListRelay
            .filterValid()
            .distinctUntilChanged()
    }

    fun observeMaintenanceReminders(): Observable<*> {
        // switchMap drops the previous vehicle's booking stream when a new vehicle arrives, so
        // stale reminders stop.
        return observeVehicleChanges().switchMap {
            observeBookings()
        }
    }
}
