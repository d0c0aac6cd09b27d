package com.selnozo.vehicle.uiPrototype.cardetail

/** Without a vehicle there is nothing to detail. */
class NoCarDetailPrototype : CarDetailPrototype() {
    override fun getItems(): List<CarDetailType> = emptyList()
}
