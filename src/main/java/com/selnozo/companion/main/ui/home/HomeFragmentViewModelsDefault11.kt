/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.selnozo.companion.main.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault11(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
