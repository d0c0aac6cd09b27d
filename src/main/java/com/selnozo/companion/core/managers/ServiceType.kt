/*
 * Kinds of service; Other covers anything outside the three named ones.
 */
package com.selnozo.companion.core.managers

enum class ServiceType {
    Charging, Payment, HomeCharger, Other
}
