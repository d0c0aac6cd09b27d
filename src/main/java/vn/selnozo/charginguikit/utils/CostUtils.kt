/*
 * Maps bill and session fee types to localized display names through string resources. Both
 * methods use the same table: charging, no-show, cancellation, late arrival, idle and unknown each
 * map to one string, so the two kinds of fee share wording.
 */
package vn.selnozo.charginguikit.utils

import android.content.Context
import vn.selnozo.chargingkitapi.models.ItemBillSessionType
import vn.selnozo.chargingkitapi.models.ItemSessionFeeType
import vn.selnozo.charginguikit.R

object CostUtils {

    fun getBillSessionFeeName(context: Context, fee: ItemBillSessionType) : String {
        // The when has no else branch, so a new ItemBillSessionType value fails to compile until
        // it is mapped here.
        val resourceId = when (fee) {
            ItemBillSessionType.CHARGING -> R.string.shared_actual_charging_time
            ItemBillSessionType.NO_SHOW -> R.string.txt_no_show_fee
            ItemBillSessionType.CANCEL -> R.string.CA40209_cancellation_fee

            ItemBillSessionType.LATE -> R.string.txt_late_arrival_fee
            ItemBillSessionType.IDLE -> R.string.CA21602_over_parking_fee
            ItemBillSessionType.UNKNOWN -> R.string.common_unknown
        }
        return context.getString(resourceId)
    }

    fun getSessionFeeName(context: Context, fee: ItemSessionFeeType) : String {
        // Keep this in step with getBillSessionFeeName, which maps the matching values to the same
        // resources.
        val resourceId = when (fee) {
            ItemSessionFeeType.CHARGING -> R.string.shared_actual_charging_time
            ItemSessionFeeType.NO_SHOW -> R.string.txt_no_show_fee
            ItemSessionFeeType.CANCEL -> R.string.CA40209_cancellation_fee
            ItemSessionFeeType.LATE -> R.string.txt_late_arrival_fee
            ItemSessionFeeType.IDLE -> R.string.CA21602_over_parking_fee
            ItemSessionFeeType.UNKNOWN -> R.string.common_unknown
        }
        return context.getString(resourceId)
    }

}
