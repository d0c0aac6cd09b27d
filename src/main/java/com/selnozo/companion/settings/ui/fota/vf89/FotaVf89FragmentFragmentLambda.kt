/*
 * Returns the same captured fragment on every call, so it can serve as a () -> Fragment producer.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.fragment.app.Fragment

internal class FotaVf89FragmentFragmentLambda(fragment: Fragment) : () -> Fragment {
    private val fragment = fragment

    public override fun invoke(): Fragment {
        return fragment
    }
}
