/*
 * Maps a Vehicle to its vinCode string, returned as is with no other change.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.functions.Function

internal object HomeQuickControlVinMapper : Function<Vehicle, String> {
    override fun apply(it: Vehicle) = it.vinCode
}
