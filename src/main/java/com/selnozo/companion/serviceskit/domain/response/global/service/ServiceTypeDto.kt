/*
 * Two service kinds, each holding a value string identical to its constant name.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

enum class ServiceTypeDto(val value: String) {
    ServiceCenter("ServiceCenter"),
    MobileService("MobileService")
}
