/*
 * RxJava consumer that reacts to each Validity received for one alias. Unless that alias is marked
 * persistent, it clears the alias's stored value under the given component key in the
 * VehicleComponentManager.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.functions.Consumer

internal class ComponentDataValidityConsumer( private val alias: VehicleDeviceKeyAlias<*>,
                                             private val manager: VehicleComponentManager,
                                             private val componentKey: String) : Consumer<Validity<*>> {
    override fun accept(it: Validity<*>) {
        // The received Validity is never read: each emission only triggers the clear, and
        // persistent aliases keep their value.
        if (!alias.isPersistent) {
            manager.clearValue(alias.name, componentKey)
        }
    }
}
