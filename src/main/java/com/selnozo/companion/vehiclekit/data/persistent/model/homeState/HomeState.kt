package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

/**
 * Sealed, so every subclass is in this package and module, and matches over it can be exhaustive.
 */
sealed class HomeState<T> {
    // priority need to be abstract and get it from the children
    abstract val priority: HomeStatePriority
    abstract val statusText: VehicleStatusText?
}
