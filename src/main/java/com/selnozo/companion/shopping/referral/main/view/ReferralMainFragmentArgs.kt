/*
 * Rebuilds the fragment's navigation argument from a Bundle, reading one boolean under the key
 * isReferralRegister.
 */
package com.selnozo.companion.shopping.referral.main.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReferralMainFragmentArgs(
    val isReferralRegister: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralMainFragmentArgs {
            bundle.classLoader = ReferralMainFragmentArgs::class.java.classLoader
            val isReferralRegister: Boolean = if (bundle.containsKey("isReferralRegister")) {
                bundle.getBoolean("isReferralRegister")
            } else {
                // A bundle without the key yields false instead of failing, so the fragment can
                // open without this argument.
                false
            }
            return ReferralMainFragmentArgs(isReferralRegister)
        }
    }
}
