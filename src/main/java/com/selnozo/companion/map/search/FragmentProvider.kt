/*
 * Returns the same fragment it was built with on every call, as a zero-argument function.
 */
package com.selnozo.companion.map.search

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
class FragmentProvider(
    private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
