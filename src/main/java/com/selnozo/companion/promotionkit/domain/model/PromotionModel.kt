/*
 * Holds the smaller set of promotion fields, built from the same PromotionItemDto as the detail
 * model. fromDto copies the id, code and names unchanged, resolves the category, category type and
 * promotion type keys into enums, and sets a null hide-end-date flag to false.
 */
package com.selnozo.companion.promotionkit.domain.model

import android.content.Context
import android.text.Spanned
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.promotionkit.R
import com.selnozo.companion.promotionkit.data.model.PromotionItemDto

data class PromotionModel(
    val id: String,
    private val title: String?,
    val billType: BillType?,
    val billCategoryType: BillCategoryType?,
    private val expireDateTimestamp: Long?,
    val code: String?,
    val marketingName: String?,
    private val promotionType: PromotionType,
    val isHideEndDate: Boolean
) {
    /**
     * Converted through TextUtils.toSpanned on every read, so nothing is cached.
     */
    val titleSpanned: Spanned?
        get() = TextUtils.toSpanned(title)


    /**
     * Follows the same rule as the detail model. A null timestamp gives null for green-life
     * callers and the unlimited string otherwise.
     */
    fun getExpireDateText(context: Context, isGreenLife: Boolean): String? {
        return if (expireDateTimestamp == null) {
            if (isGreenLife) null else context.resources.getString(R.string.CA20101_unlimited)
        } else {
            TimeUtils.formatDateDayMonthYear(expireDateTimestamp)
        }
    }


    companion object {
        fun fromDto(dto: PromotionItemDto) =
            PromotionModel(
                id = dto.id,
                title = dto.name,
                billType = BillType.fromKey(dto.category),
                billCategoryType = BillCategoryType.fromKey(dto.categoryType),
                expireDateTimestamp = dto.getExpireOn(),
                code = dto.vinCode,
                marketingName = dto.marketingName,
                promotionType = PromotionType.fromKey(dto.promotionType),
                isHideEndDate = dto.isHideEndDate ?: false
            )
    }
}
