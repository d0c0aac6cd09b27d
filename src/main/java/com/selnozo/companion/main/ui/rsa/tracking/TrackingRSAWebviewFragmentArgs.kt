/*
 * Holds the typed navigation argument for the tracker webview. fromBundle rebuilds it from the
 * trackerUrl key, and equality, hash and string form all depend on that single URL.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of TrackingRSAWebviewFragment.
 */
class TrackingRSAWebviewFragmentArgs(
    val trackerUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingRSAWebviewFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its values
            // with this class's loader.
            bundle.classLoader = TrackingRSAWebviewFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are rejected separately, each with an
            // IllegalArgumentException, so the constructor only ever receives a non-null URL.
            if (!bundle.containsKey("trackerUrl")) {
                throw IllegalArgumentException("Required argument \"trackerUrl\" is missing and does not have an android:defaultValue")
            }
            val trackerUrl = bundle.getString("trackerUrl")
            if (trackerUrl == null) {
                throw IllegalArgumentException("Argument \"trackerUrl\" is marked as non-null but was passed a null value.")
            }
            return TrackingRSAWebviewFragmentArgs(trackerUrl)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingRSAWebviewFragmentArgs) return false

        if (trackerUrl != other.trackerUrl) return false
        return true
    }

    override fun hashCode(): Int {
        return trackerUrl.hashCode()
    }

    override fun toString(): String {
        return "TrackingRSAWebviewFragmentArgs(trackerUrl=$trackerUrl)"
    }
}
