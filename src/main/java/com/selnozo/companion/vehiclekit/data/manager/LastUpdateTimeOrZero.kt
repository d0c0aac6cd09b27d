/*
 * Reads a component's last update time and substitutes 0 when it is null, so callers always get a
 * Long.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import io.reactivex.rxjava3.functions.Function

internal object LastUpdateTimeOrZero : Function<VehicleComponent, Long> {
    override fun apply(component: VehicleComponent) = component.lastUpdateTime ?: 0L
}
