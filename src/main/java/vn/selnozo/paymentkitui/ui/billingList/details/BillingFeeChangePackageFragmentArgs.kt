package vn.selnozo.paymentkitui.ui.billingList.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the bill detail destination. BillingPaidListFragmentDirections puts the bill id
 * under "id" and the bill type under "type"; the type is what the fragment reads as vehicleId and
 * passes to loadBill as the bill type.
 */
data class BillingFeeChangePackageFragmentArgs(val billId: String, val vehicleId: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("id", billId)
        putString("type", vehicleId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFeeChangePackageFragmentArgs {
            bundle.classLoader = BillingFeeChangePackageFragmentArgs::class.java.classLoader
            val billId = requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" }
            val type = requireNotNull(bundle.getString("type")) { "Argument \"type\" is missing" }
            return BillingFeeChangePackageFragmentArgs(billId, type)
        }
    }
}
