/*
 * Declares how a factory maps a VehicleType to a PrototypeName and creates a FeaturePrototype,
 * with T bounded by FeaturePrototype.
 */
package com.selnozo.companion.core.factory

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Create a Prototype for a specific type
 * */
interface IVehiclePrototypeFactory<T: FeaturePrototype> {
	fun getPrototypeName(type: VehicleType): PrototypeName
	fun createPrototype(): FeaturePrototype
}
