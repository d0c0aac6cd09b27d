/*
 * Lists the promotion kinds, each with a title string resource, and resolves a kind from promotion
 * metadata by its name.
 */
package com.selnozo.companion.globalkit.model

import androidx.annotation.StringRes
import com.selnozo.companion.globalkit.R

enum class PromotionType(@StringRes val titleRes: Int?) {
    CHARGING_CREDIT(R.string.feature_name_charging_credits);

    companion object {
        fun fromMetadata(metadata: PromotionMetadata?): PromotionType? {
            metadata?.let {
                // The match is exact and case-sensitive, so only applyFor "CHARGING_CREDIT"
                // matches; null metadata or no match returns null.
                for (promotionType in values()) {
                    if (promotionType.name == metadata.applyFor) return promotionType
                }
            }
            return null
        }
    }
}
