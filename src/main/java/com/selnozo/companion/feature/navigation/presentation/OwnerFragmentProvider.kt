/*
 * Always hands back the fragment given at construction and holds no other state.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
