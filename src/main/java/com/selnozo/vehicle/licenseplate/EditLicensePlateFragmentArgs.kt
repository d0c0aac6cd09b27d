/*
 * Holds the two navigation arguments for the license plate editing screen and rebuilds them from a
 * Bundle. fromBundle requires both keys to be present, though either value may be null. equals and
 * hashCode compare both strings, so two instances with the same pair are interchangeable.
 */
package com.selnozo.vehicle.licenseplate

import android.os.Bundle
import androidx.navigation.NavArgs

class EditLicensePlateFragmentArgs(val licensePlate: String?, val dmsLicensePlate: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLicensePlateFragmentArgs {
            // The class loader is set on the bundle before any key is read so that its contents
            // unpack with this app's classes.
            bundle.classLoader = EditLicensePlateFragmentArgs::class.java.classLoader
            val __licensePlate: String?
            if (bundle.containsKey("licensePlate")) {
                __licensePlate = bundle.getString("licensePlate")
            } else {
                throw IllegalArgumentException("Required argument \"licensePlate\" is missing and does " + "not have an android:defaultValue")
            }
            val __dmsLicensePlate: String?
            if (bundle.containsKey("dmsLicensePlate")) {
                __dmsLicensePlate = bundle.getString("dmsLicensePlate")
            } else {
                throw IllegalArgumentException("Required argument \"dmsLicensePlate\" is missing and " + "does not have an android:defaultValue")
            }
            return EditLicensePlateFragmentArgs(__licensePlate, __dmsLicensePlate)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is EditLicensePlateFragmentArgs) return false
        if (licensePlate != other.licensePlate) return false
        if (dmsLicensePlate != other.dmsLicensePlate) return false
        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0, so both values null gives 31 * 0 + 0 = 0.
        var result_ = licensePlate?.hashCode() ?: 0
        result_ = 31 * result_ + (dmsLicensePlate?.hashCode() ?: 0)
        return result_
    }

    override fun toString(): String {
        return "EditLicensePlateFragmentArgs(licensePlate=$licensePlate, dmsLicensePlate=$dmsLicensePlate)"
    }
}
