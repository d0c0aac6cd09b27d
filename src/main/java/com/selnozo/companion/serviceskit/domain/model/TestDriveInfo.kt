/*
 * Holds a user's in-progress test drive choices: a vehicle, a service center in one of two
 * location forms, a time and a free-text note. Each choice stays null until set. The nested
 * wrappers define their own equality, so two selections can be compared by a key field rather than
 * by object identity.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import java.util.Date

class TestDriveInfo {
    var vehicle: Vehicle? = null
    var glLocation: GlLocation? = null
    var location: Location? = null
    var time: Time? = null
    /**
     * Starts as an empty string rather than null, so an unset note is simply blank.
     */
    var note: String = ""

    /**
     * Two GlLocations are equal when their service centers share a name, even if other service
     * center fields differ.
     */
    open class GlLocation(val serviceCenter: GlServiceCenter) {

        override fun equals(other: Any?): Boolean {
            return if (other is GlLocation) {
                this.serviceCenter.name == other.serviceCenter.name
            } else {
                // For any object that is not a GlLocation, this falls back to reference identity,
                // which is false here.
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return serviceCenter.hashCode()
        }
    }

    /**
     * Equality follows the same rule as GlLocation: the ServiceCenter name alone decides it.
     */
    open class Location(val serviceCenter: ServiceCenter) {

        override fun equals(other: Any?): Boolean {
            return if (other is Location) {
                this.serviceCenter.name == other.serviceCenter.name
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return serviceCenter.hashCode()
        }
    }

    class Vehicle(val vehicle: TestDriveVehicle) {

        override fun equals(other: Any?): Boolean {
            return if (other is Vehicle) {
                // Equality is whatever TestDriveVehicle.equals decides.
                this.vehicle == other.vehicle
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return vehicle.hashCode()
        }
    }

    /**
     * Only the epoch milliseconds are compared, so two Times at the same instant but with
     * different timeSlotId values are equal.
     */
    class Time(val time: Date, val timeSlotId: String = "") {

        override fun equals(other: Any?): Boolean {
            return if (other is Time) {
                this.time.time == other.time.time
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return time.hashCode()
        }

        override fun toString(): String {
            return "Time(time=$time, timeSlotId=$timeSlotId)"
        }
    }
}
