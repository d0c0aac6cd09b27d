package com.selnozo.companion.serviceskit.domain.model.global.service

/**
 * Types of service providers
 * 
 * - mobile: Mobile service
 * - center: Service center
 */
enum class ProviderType(val value: String) {
    /**
     * Each constant carries its lowercase code in value, e.g. "mobile".
     */
    MobileService("mobile"),
    ServiceCenter("center")
}
