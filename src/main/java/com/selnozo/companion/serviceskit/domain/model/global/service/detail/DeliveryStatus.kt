/*
 * Three delivery states, declared as ChooseMethod, Delivering, then Picked.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

enum class DeliveryStatus {
    ChooseMethod,
    Delivering,
    Picked
}
