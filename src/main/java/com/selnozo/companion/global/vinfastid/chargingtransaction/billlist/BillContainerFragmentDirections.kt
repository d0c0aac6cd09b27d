/*
 * Builds the navigation directions for the four actions that lead out of the bill container
 * screen. Overdue and export carry no arguments, so they use ActionOnlyNavDirections. Detail and
 * filter use private classes whose arguments getter builds a Bundle on each read. Their equals and
 * hashCode compare the carried values, so two directions with the same arguments are equal. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R
import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.FilterObject
import java.io.Serializable

class BillContainerFragmentDirections private constructor() {
    companion object {
        fun actionToOverdue(): NavDirections =
            ActionOnlyNavDirections(R.id.action_billContainerFragment_to_BillOverdueFragment)

        fun actionToExport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_billContainerFragment_to_GLBillExportBottomSheetFragment)

        fun actionToFilter(filterObjectArgs: FilterObject): NavDirections =
            ActionBillContainerFragmentToGLBillFilterBottomSheetFragment(filterObjectArgs)

        /**
         * The destination must read these values under the keys "typeBill" and "idArgs", exactly
         * as they are written in arguments.
         */
        fun actionToDetail(typeBill: Int, idArgs: String): NavDirections =
            BillContainerFragmentDirections.ActionBillContainerFragmentToGlBillDetailFragment(
                typeBill,
                idArgs
            )
    }

    private class ActionBillContainerFragmentToGlBillDetailFragment(
        private val typeBill: Int,
        private val idArgs: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_billContainerFragment_to_glBillDetailFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned bundle does not
                // affect later reads.
                val result = Bundle()
                result.putInt("typeBill", this.typeBill)
                result.putString("idArgs", this.idArgs)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBillContainerFragmentToGlBillDetailFragment) return false
            if (typeBill != other.typeBill) return false
            if (idArgs != other.idArgs) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines both fields, for example typeBill 2 gives 62 + idArgs.hashCode().
            var result = typeBill
            result = 31 * result + (idArgs.hashCode())
            return result
        }

        override fun toString(): String =
            "ActionBillContainerFragmentToGlBillDetailFragment(typeBill=$typeBill, idArgs=$idArgs)"
    }

    private class ActionBillContainerFragmentToGLBillFilterBottomSheetFragment(
        private val filterObjectArgs: FilterObject
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_billContainerFragment_to_GLBillFilterBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This checks the declared FilterObject class, not the runtime instance.
                // Parcelable wins when both interfaces apply. If neither applies, the exception is
                // thrown when arguments is read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(FilterObject::class.java)) {
                    result.putParcelable("filterObjectArgs", this.filterObjectArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FilterObject::class.java)) {
                    result.putSerializable("filterObjectArgs", this.filterObjectArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(FilterObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBillContainerFragmentToGLBillFilterBottomSheetFragment) return false
            if (filterObjectArgs != other.filterObjectArgs) return false
            return true
        }

        override fun hashCode(): Int = filterObjectArgs.hashCode()

        override fun toString(): String =
            "ActionBillContainerFragmentToGLBillFilterBottomSheetFragment(filterObjectArgs=$filterObjectArgs)"
    }
}
