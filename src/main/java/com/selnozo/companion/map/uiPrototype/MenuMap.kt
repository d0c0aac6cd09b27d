package com.selnozo.companion.map.uiPrototype

/**
 * Entries that can be shown as buttons in the fly menu.
 */
sealed class MenuMap {
    /**
     * Singleton entries, so FlyMenu compares and filters them by identity.
     */
    object DeviceLocation : MenuMap()

    object VehicleLocation : MenuMap()

    object TripHistory : MenuMap()

    object ChargingScanQR : MenuMap()
}
