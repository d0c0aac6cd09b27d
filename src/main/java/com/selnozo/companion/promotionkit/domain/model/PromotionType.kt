/*
 * Maps promotion type keys to enum values that each carry a title string resource.
 */
package com.selnozo.companion.promotionkit.domain.model

import androidx.annotation.StringRes
import com.selnozo.companion.promotionkit.R

enum class PromotionType(val key: String, @StringRes val titleRes: Int) {
    Accumulated("ACCUMULATED", R.string.CA20101_accumulated),
    SingleBill("SINGLE_BILL", R.string.CA20101_single_bill);

    companion object {
        /**
         * Only an exact "ACCUMULATED" match yields Accumulated. A null or any other key falls back
         * to SingleBill.
         */
        fun fromKey(type: String?): PromotionType {
            return when (type) {
                Accumulated.key -> Accumulated
                else -> SingleBill
            }
        }
    }
}
