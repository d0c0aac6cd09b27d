/*
 * Closed set of delivery channels, email or SMS, each tagged with its name.
 */
package com.selnozo.companion.core.utils.verifyPhone

sealed class DeliveryType(private val name: String) {
    object EMAIL : DeliveryType("EMAIL")
    object SMS : DeliveryType("SMS")
}
