/*
 * Acts as a zero-argument function that returns the fragment it was built with on every call.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val ownerFragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
