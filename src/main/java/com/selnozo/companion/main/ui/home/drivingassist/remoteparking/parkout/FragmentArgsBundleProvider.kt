/*
 * Returns the fragment's arguments bundle on demand, reading it when called rather than when
 * constructed.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        // Fails fast with IllegalStateException when the fragment has no arguments set.
        return bundle ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
