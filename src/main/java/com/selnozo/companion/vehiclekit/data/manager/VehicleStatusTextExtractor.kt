/*
 * Extracts the status text from a HomeState. The !! throws NullPointerException when statusText is
 * null, so only states that have a text may be passed in.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import io.reactivex.rxjava3.functions.Function

internal object VehicleStatusTextExtractor : Function<HomeState<*>, VehicleStatusText> {
    override fun apply(homeState: HomeState<*>): VehicleStatusText {
        return homeState.statusText!!
    }
}
