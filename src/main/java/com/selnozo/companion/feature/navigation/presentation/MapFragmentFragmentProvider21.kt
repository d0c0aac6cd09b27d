/*
 * Returns the fragment given at construction, unchanged, on every invoke call.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.fragment.app.Fragment

internal class MapFragmentFragmentProvider21(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
