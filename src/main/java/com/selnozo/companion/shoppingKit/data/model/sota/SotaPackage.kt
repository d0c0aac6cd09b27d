/*
 * Models a SOTA package for the shopping screens. fromDto maps a SotaPackageDto into this
 * Parcelable model, converting the product code, status, category and nested DTOs into domain
 * types, and it turns absent pricing options into an empty list. Pricing helpers pick options out
 * of pricingOptions by type or by paid flag, and formatPrice turns an amount, unit and duration
 * into a localized price label. The companion's shared DiffUtil callback lets list adapters match
 * packages by id and redraw a row when any constructor property differs, including the mutable
 * isOnlyCategory and isFirstGroup flags.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.content.Context
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.example.resourcesKit.R
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.shoppingKit.domain.response.sota.PricingOptionDto
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPackageDto

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties, so firstOneTimeOption is not stored in
 * the parcel and is recomputed from pricingOptions when an instance is recreated.
 */
@Parcelize
data class SotaPackage(
    val id: String,
    val market: String?,
    val type: PackageType?,
    val status: PackageStatus?,
    val name: String?,
    val description: String?,
    val platform: String?,
    val models: String?,
    val isMyPlan: Boolean?,
    val pricingOptions: List<PricingOption?>,
    val assets: PackageAsset?,
    val expiredAt: Long?,
    val features: List<PackageFeature>?,
    val includedEsimData: Boolean?,
    val categoryPriorityGroup: CategoryPriorityGroup,
    var isOnlyCategory: Boolean = true,
    var isFirstGroup: Boolean = false,
) : Parcelable {

    /** Returns the first free one-time package pricing option if exists, otherwise null */
    val firstOneTimeOption: PricingOption? = pricingOptions.firstOrNull {
        // An option counts only if it is OneTime, has the Package unit and has a null or 0.0
        // amount. Null entries fail the first safe-call check. This runs once, at construction.
        it?.type == OptionPackageType.OneTime
                && it.packageUnit == PackageUnit.Package
                && (it.amount == null || it.amount == 0.0)
    }

    /** Returns first pricing option that is flagged as paid, otherwise null */
    fun getPaidOption(): PricingOption? =
        pricingOptions.firstOrNull { it?.isPaid == true }

    /** Returns recurring pricing option if exists, otherwise null */
    fun getRecurringOption(): PricingOption? =
        pricingOptions.firstOrNull { it?.type == OptionPackageType.Recurring }

    /** Derives status label from current package status */
    fun getStatusView(): PackageStatusView? =
        PackageStatusView.fromStatus(status)

    /** Returns trial pricing option if exists, otherwise null */
    fun getTrialOption(): PricingOption? =
        pricingOptions.firstOrNull { it?.type == OptionPackageType.Trial }

    /** True if this package includes a free one-time package option */
    fun hasOneTimePackage(): Boolean =
        pricingOptions.any {
            // This uses the same predicate as firstOneTimeOption, so it is true exactly when that
            // property is non-null. Change both together.
            it?.type == OptionPackageType.OneTime
                    && it.packageUnit == PackageUnit.Package
                    && (it.amount == null || it.amount == 0.0)
        }

    /**
     * The result depends only on the arguments, not on this package's fields, so callers pass in
     * the values of whichever option they display.
     */
    fun formatPrice(
        context: Context,
        amount: Double?,
        currency: String?,
        packageUnit: PackageUnit?,
        durationLength: Int?,
    ): String {
        // A null amount becomes 0.0, so both null and 0.0 return the free label before packageUnit
        // is examined.
        val safeAmount = amount ?: 0.0

        return when {
            safeAmount == 0.0 -> context.getString(R.string.CA50303_free)
            else -> {
                val formattedAmount = safeAmount.formatCurrency(
                    context = context,
                    currency = currency,
                )
                // A null or unlisted unit falls through to the unknown label, even when the amount
                // is nonzero.
                when (packageUnit) {
                    PackageUnit.Monthly -> String.format(
                        context.getString(R.string.CA10602_per_month),
                        formattedAmount,
                    )

                    PackageUnit.Yearly -> {
                        // With durationLength 3, the plural template receives the formatted amount
                        // and 3. With null, 0 or 1, the singular template receives only the
                        // amount.
                        if (durationLength != null && durationLength > 1) {
                            String.format(
                                context.getString(R.string.CA10602_price_years),
                                formattedAmount,
                                durationLength,
                            )
                        } else {
                            String.format(
                                context.getString(R.string.CA10602_price_year),
                                formattedAmount,
                            )
                        }
                    }

                    PackageUnit.Package -> String.format(
                        context.getString(R.string.CA10602_per_lifetime),
                        formattedAmount,
                    )

                    PackageUnit.Weekly -> String.format(
                        context.getString(R.string.common_per_week),
                        formattedAmount,
                    )

                    else -> context.getString(R.string.common_unknown)
                }
            }
        }
    }

    /**
     * This is true only for these three types. A null type returns false.
     */
    fun isVietMapOrTv360(): Boolean = when (type) {
        PackageType.VietMapRetail,
        PackageType.Tv360Pro,
        PackageType.Tv360Mass,
        -> true

        else -> false
    }

    fun isBasic(): Boolean = type == PackageType.Basic

    companion object {
        /**
         * Unrecognized codes are resolved inside each fromValue. features stays null when the DTO
         * has none, while pricingOptions becomes empty. isOnlyCategory and isFirstGroup keep their
         * defaults of true and false.
         */
        fun fromDto(dto: SotaPackageDto): SotaPackage {
            return SotaPackage(
                id = dto.id,
                market = dto.market,
                type = PackageType.fromValue(dto.productCode),
                status = PackageStatus.fromValue(dto.status),
                name = dto.name,
                description = dto.description,
                platform = dto.platform,
                models = dto.models,
                isMyPlan = dto.isMyPlan,
                pricingOptions = dto.pricingOptions?.map { PricingOptionDto.toPricingOption(it) }
                    ?: emptyList(),
                assets = PackageAsset.fromDto(dto.assets),
                expiredAt = dto.expiredAt,
                features = dto.features?.map { PackageFeature.fromDto(it) },
                includedEsimData = dto.includedEsimData,
                categoryPriorityGroup = CategoryPriorityGroup.fromValue(dto.category),
            )
        }

        /**
         * One shared instance is returned by getDiffCallback. Identity is decided by id alone, and
         * contents by data-class equality. As a result, flipping isFirstGroup on the same id
         * rebinds the row instead of treating it as a different item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SotaPackage>() {
            override fun areItemsTheSame(oldItem: SotaPackage, newItem: SotaPackage): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SotaPackage,
                newItem: SotaPackage,
            ): Boolean =
                oldItem == newItem
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<SotaPackage> = DIFF_CALLBACK
    }
}
