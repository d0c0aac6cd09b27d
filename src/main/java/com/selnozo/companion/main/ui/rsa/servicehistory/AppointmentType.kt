/*
 * Marks each history list row as either a header or an appointment item.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

enum class AppointmentType {
    Header,
    ItemContent
}
