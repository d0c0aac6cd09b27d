package com.selnozo.companion.settings.ui.fota

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.ReferDownload89
import com.selnozo.companion.vehiclekit.model.NextFotaAction

/*
 * The FOTA screens read IFotaManager's relays by property name and with the value types that its
 * setters are given (FotaManager.setFirmwareUpgrades/setNextFotaAction, FotaRepository's
 * setFotaState/setCurrentValue).
 */
@Suppress("UNCHECKED_CAST")
val IFotaManager.firmwareUpgradesRelay get() = getFirmwareUpgradesRelay() as BehaviorRelay<Validity<FirmwareUpgrades>>

@Suppress("UNCHECKED_CAST")
val IFotaManager.nextFotaActionRelay get() = getNextFotaActionRelay() as BehaviorRelay<Validity<NextFotaAction>>

@Suppress("UNCHECKED_CAST")
val IFotaManager.fotaStateRelay get() = getFotaStateRelay() as BehaviorRelay<Validity<Fota89>>

@Suppress("UNCHECKED_CAST")
val IFotaManager.currentValueRelay get() = getCurrentValueRelay() as BehaviorRelay<Validity<ReferDownload89>>

/** The alias's relay with the alias's value type (getComponentRelay hands it back untyped). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> IVehicleComponentManager.componentRelayOf(alias: VehicleDeviceKeyAlias<T>) = getComponentRelay(alias) as VehicleComponentRelay<T>
