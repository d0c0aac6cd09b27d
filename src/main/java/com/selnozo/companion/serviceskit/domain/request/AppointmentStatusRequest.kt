/*
 * Appointment statuses, each carrying a wire string identical to its constant name.
 */
package com.selnozo.companion.serviceskit.domain.request

enum class AppointmentStatusRequest(val value: String) {
    RESERVED("RESERVED"),
    COMPLETE("COMPLETE"),
    CANCEL("CANCEL")
}
