package com.selnozo.companion.vehiclekit.utils

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.core.Completable

/**
 * Loads the feature plan of a vehicle; the app module implements it.
 */
interface FeatureAccessProtocol {
    fun fetchCurrentPlan(vehicle: Vehicle?): Completable
}
