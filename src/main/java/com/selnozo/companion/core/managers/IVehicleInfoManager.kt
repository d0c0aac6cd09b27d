package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay

interface IVehicleInfoManager {
    /**
     * Unit is kotlin.Unit here, so the relay signals changes and carries no vehicle data.
     */
    fun getVehicleRelay(): BehaviorRelay<Unit>
    fun getVin(): String
}
