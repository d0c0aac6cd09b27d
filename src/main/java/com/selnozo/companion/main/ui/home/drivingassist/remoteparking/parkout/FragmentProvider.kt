/*
 * Wraps a fragment in a no-argument function that always returns that same instance, for APIs that
 * expect a supplier.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
