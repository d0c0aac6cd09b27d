/*
 * Each function is a one-line extension that passes its receiver to the apply method of one mapper
 * object and returns that result. The mapping logic lives in those objects; these functions only
 * fix the receiver type and the call shape. All of them are internal, so code outside this module
 * cannot call them.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus

/*
 * The call forms VehicleComponentManager uses for the mapper objects of this package.
 */

internal fun Validity<*>.toTransferOwnershipPendingHomeState() = TransferOwnershipPendingHomeStateMapper.apply(this)

internal fun Validity<*>.toCarProblemDetectedHomeState() = CarProblemDetectedHomeStateMapper.apply(this)

internal fun Validity<*>.toPetModeHomeState() = PetModeHomeStateMapper.apply(this)

internal fun Validity<*>.toCampModeHomeState() = CampModeHomeStateMapper.apply(this)

internal fun Validity<*>.toFirmwareHomeState() = FirmwareStateHomeStateMapper.apply(this)

internal fun Validity<*>.toBatteryStatusHomeState() = BatteryStatusHomeStateMapper.apply(this)

internal fun Validity<*>.toEcallHomeState() = EcallHomeStateMapper.apply(this)

internal fun Validity<*>.toRsaHomeState() = RsaHomeStateMapper.apply(this)

internal fun Validity<*>.toTirePressureHomeState() = TirePressureHomeStateMapper.apply(this)

internal fun Validity<*>.isValidZero() = GearStatusValidZero.apply(this)

internal fun Pair<GearStatus, Boolean>.resolveGearPosition() = GearPositionResolver.apply(this)

/**
 * The list is first copied into an Array<Any>, because the selector takes an array and not the
 * list; an empty list becomes an empty array.
 */
internal fun List<HomeState<*>>.selectActiveHomeState() = ActiveHomeStateSelector.apply(toTypedArray<Any>())

internal fun HomeState<*>.extractVehicleStatusText() = VehicleStatusTextExtractor.apply(this)

/**
 * A null component never reaches LastUpdateTimeOrZero and yields 0L through the elvis operator.
 */
internal fun VehicleComponent?.lastUpdateTimeOrZero() = this?.let { LastUpdateTimeOrZero.apply(it) } ?: 0L

internal fun List<Long>.firstItem() = FirstItemMapper.apply(this)

internal fun Long.toValidity() = LongToValidity.apply(this)
