/*
 * Holds the navigation arguments for GlServicesFragment, which are a required array of
 * ServiceModel. Equality, hashing and toString compare and print the array by content, because
 * arrays in a data class otherwise compare by identity. fromBundle rebuilds the array from a
 * Parcelable array in the bundle and rejects a missing or null entry.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

data class GlServicesFragmentArgs(
    val selectedServices: Array<ServiceModel>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlServicesFragmentArgs) return false

        if (!selectedServices.contentEquals(other.selectedServices)) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedServices.contentHashCode()
    }

    override fun toString(): String {
        return "GlServicesFragmentArgs(selectedServices=${selectedServices.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlServicesFragmentArgs {
            // Sets a class loader that can resolve ServiceModel so its parcelables can be
            // unpacked.
            bundle.setClassLoader(GlServicesFragmentArgs::class.java.classLoader)
            val selectedServices: Array<ServiceModel>?
            if (bundle.containsKey("selectedServices")) {
                val parcelables = bundle.getParcelableArray("selectedServices")
                if (parcelables != null) {
                    selectedServices = Array(parcelables.size) {
                        // Each element is cast, so an element of another type throws
                        // ClassCastException.
                        parcelables[it] as ServiceModel }
                } else {
                    selectedServices = null
                }

                if (selectedServices == null) {
                    throw IllegalArgumentException("Argument \"selectedServices\" is marked as non-null but was passed a null value.")
                } else {
                    return GlServicesFragmentArgs(selectedServices)
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedServices\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
