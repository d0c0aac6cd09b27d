/*
 * Keeps two values derived from the vehicle manager's relays: a Boolean relay telling whether the
 * config list holds more than one entry, and the current vehicle's VIN. Three subscriptions on the
 * IO scheduler, all started in init, keep them current. Config values update the flag and reset it
 * to false on initialized or invalid states. Vehicle list values set the VIN, and a true vehicle
 * status clears it.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import javax.inject.Singleton
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

@Singleton
class VehicleInfoManager @Inject constructor(vehicleManager: IVehicleManager) : IVehicleInfoManager {
    // True when more than one entry is available
    override val vehicleRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Volatile because the IO-thread subscriptions write it while vin may be read from other
     * threads.
     */
    @Volatile
    private var currentVin: String? = null
    override val vin get() = currentVin

    init {
        vehicleManager.vehicleConfigRelay.subscribeOnIo()
            .doOnInitialized {
                resetMultiVehicleFlag()
            }
            .doOnInvalid {
                clearMultiVehicleFlag()
            }
            .unwrapValid()
            .subscribeSafelyOnNext(::updateMultiVehicleFlag)

        vehicleManager.vehicleListRelay.subscribeOnIo()
            .doOnInitialized {
                clearCurrentVin()
            }
            .unwrapValid()
            .map { it.vinCode }
            .doOnNext {
                setCurrentVin(it)
            }
            .subscribeSafely()

        // Only true status values clear the VIN; false values are filtered out and leave it
        // unchanged.
        vehicleManager.vehicleStatusRelay.subscribeOnIo()
            .unwrapValid()
            .filter { it }
            .doOnNext {
                setCurrentVin(null)
            }
            .subscribeSafely()
    }

    private fun resetMultiVehicleFlag() {
        vehicleRelay.accept(false)
    }

    private fun clearMultiVehicleFlag() {
        vehicleRelay.accept(false)
    }

    /**
     * Two or more configs give true; one or none give false.
     */
    private fun updateMultiVehicleFlag(vehicleConfigList: List<*>) {
        vehicleRelay.accept(vehicleConfigList.size > 1)
    }

    private fun clearCurrentVin() {
        setCurrentVin(null)
    }

    /**
     * Public, so an outside caller can overwrite the VIN until the next vehicle list or status
     * event replaces it.
     */
    fun setCurrentVin(vin: String?) {
        currentVin = vin
    }
}
