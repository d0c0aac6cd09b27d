/*
 * Function that always returns the fragment it was built with, never null despite the nullable
 * declared result.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment
) : Function0<Fragment?> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
