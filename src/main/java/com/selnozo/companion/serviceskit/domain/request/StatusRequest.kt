/*
 * Maps the status strings IN_PROGRESS and COMPLETED to constants, with a reverse lookup.
 */
package com.selnozo.companion.serviceskit.domain.request

enum class StatusRequest(val value: String) {
    IN_PROGRESS("IN_PROGRESS"), COMPLETED("COMPLETED");

    companion object {
        private val map = StatusRequest.values().associateBy(StatusRequest::value)
        /**
         * Returns null for unknown or differently cased input, e.g. "completed".
         */
        fun fromValue(value: String) = map[value]
    }
}
