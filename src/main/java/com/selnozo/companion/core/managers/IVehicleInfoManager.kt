package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay

interface IVehicleInfoManager {
    /**
     * True while the user has more than one vehicle to switch between.
     */
    val vehicleRelay: BehaviorRelay<Boolean>
    val vin: String?
}
