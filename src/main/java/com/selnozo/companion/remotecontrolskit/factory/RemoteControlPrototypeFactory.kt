/*
 * Chooses the remote-control prototype that matches the current vehicle's type, read from the
 * vehicle manager's relay on each call. IRemoteControlPrototypeFactory declares no members, so
 * callers must hold this concrete class to reach resolvePrototype.
 */
package com.selnozo.companion.remotecontrolskit.factory

import javax.inject.Inject

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.EvRemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.NoCarRemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.RemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.VF3RemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.VF5RemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.VF89RemoteControlPrototype
import com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype.VFe34RemoteControlPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

class RemoteControlPrototypeFactory @Inject constructor(
    private val vehicleManager: IVehicleManager
) : IRemoteControlPrototypeFactory {

    fun resolvePrototype(): RemoteControlPrototype {
        // If the relay gives null or the vehicle type is null, every safe-call check below
        // evaluates to null rather than true, so the result falls through to
        // NoCarRemoteControlPrototype.
        val vehicleType = vehicleManager.vehicleListRelay.validOrNull()?.vehicleType
        return when {
            // The first true branch wins: model checks come before isElectric, so a type that
            // passes a model check and also isElectric gets the model prototype.
            vehicleType?.isVfe34() == true -> VFe34RemoteControlPrototype
            vehicleType?.isVf5() == true -> VF5RemoteControlPrototype
            vehicleType?.isVf3() == true -> VF3RemoteControlPrototype
            // Four models share the VF89 prototype, including VF6 and VF7 despite the name.
            vehicleType?.isVf6() == true || vehicleType?.isVf7() == true || vehicleType?.isVf8() == true || vehicleType?.isVf9() == true -> VF89RemoteControlPrototype
            vehicleType?.isElectric() == true -> EvRemoteControlPrototype
            else -> NoCarRemoteControlPrototype
        }
    }
}
