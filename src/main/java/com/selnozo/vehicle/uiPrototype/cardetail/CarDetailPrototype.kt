package com.selnozo.vehicle.uiPrototype.cardetail

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

abstract class CarDetailPrototype : FeaturePrototype() {
    /** The rows the vehicle detail screen shows, in order. */
    abstract fun getItems(): List<CarDetailType>
}
