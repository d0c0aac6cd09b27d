/*
 * Enum of booking states, each holding the exact status string the server sends.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

enum class BookingStatusDto(val value: String) {
    UpComing("UPCOMING"),
    InProgress("IN_PROGRESS"),
    Cancelled("CANCEL"),
    Completed("COMPLETE")
}
