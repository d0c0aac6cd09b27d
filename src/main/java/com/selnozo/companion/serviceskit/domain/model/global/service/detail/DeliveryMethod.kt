/*
 * Four delivery options for a booking, from service-center pickup to mobile service.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

enum class DeliveryMethod {
    PickupInServiceCenter,
    HomeDropOff,
    PickupAfterHours,
    MobileService
}
