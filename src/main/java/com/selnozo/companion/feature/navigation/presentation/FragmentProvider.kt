/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
