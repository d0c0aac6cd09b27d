/*
 * Supplies the single navigation action out of the referral main screen, toward the referral
 * history destination.
 */
package com.selnozo.companion.shopping.referral.main.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R

class ReferralMainFragmentDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments.
         */
        fun toReferralHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_referralMain_to_ReferralHistory)
    }
}
