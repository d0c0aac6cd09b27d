/*
 * Builds the navigation action from the overdue bill list to the bill detail destination. It
 * carries the bill type and id as arguments.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class GLBillOverdueFragmentDirections private constructor() {
    companion object {
        fun toGlBillDetail(typeBill: Int, idArgs: String): NavDirections {
            return ActionBillOverdueFragmentToGlBillDetailFragment(typeBill, idArgs)
        }
    }

    /**
     * Being a data class, two instances with the same typeBill and idArgs are equal.
     */
    private data class ActionBillOverdueFragmentToGlBillDetailFragment(
        private val typeBill: Int,
        private val idArgs: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_BillOverdueFragment_to_glBillDetailFragment

        /**
         * A new Bundle is built on every read. The keys "typeBill" and "idArgs" must match the
         * argument names the detail destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().also {
                it.putInt("typeBill", this.typeBill)
                it.putString("idArgs", this.idArgs)
            }
    }
}
