/*
 * Declares CurrentVehicleLocationProvider as an empty class with no members or behavior.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

class CurrentVehicleLocationProvider
