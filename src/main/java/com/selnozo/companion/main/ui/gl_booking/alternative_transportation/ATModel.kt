/*
 * Pairs a transport method with an optional driver license, both kept private.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

data class ATModel(
    private var method: ATMethod,
    private var driverLicense: String?
)
