/*
 * Builds the navigation actions that lead from the paid-bill list to two detail screens. Each
 * action carries an id and a type as string arguments. The companion factories return only the
 * NavDirections interface, so callers never see the private action classes.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.paymentkitui.R

class BillingPaidListFragmentDirections {
    companion object {
        /**
         * The destination reads these values under the keys "id" and "type", so those key strings
         * must match what the destination screen expects.
         */
        fun actionBillingPaidListFragmentToBillingFeeLateDetailFragment(id: String,type:String): NavDirections =
            ActionBillingPaidListFragmentToBillingFeeLateDetailFragment(id,type)

        fun actionBillingPaidListFragmentToBillingFeeChangePackageFragment(id: String,type:String): NavDirections =
            ActionBillingPaidListFragmentToBillingFeeChangePackageFragment(id,type)
    }

    /**
     * Being a data class, two actions with the same id and type compare equal.
     */
    private data class ActionBillingPaidListFragmentToBillingFeeLateDetailFragment(
        private val id: String,
        private val type: String
    ) : NavDirections {
        override val actionId = R.id.action_billingPaidListFragment_to_billingFeeLateDetailFragment
        /**
         * A new Bundle is built on every read of arguments, so a change to one returned bundle
         * does not carry over to the next.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id",id)
                putString("type",type)
            }
    }

    private data class ActionBillingPaidListFragmentToBillingFeeChangePackageFragment(
        private val id: String,
        private val type: String
    ) : NavDirections {
        override val actionId =
            R.id.action_billingPaidListFragment_to_billingFeeChangePackageFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id",id)
                putString("type",type)
            }
    }


}
