/*
 * Binds one subscription pricing option to a list row. The row shows a title chosen from the
 * option's kind (lifetime, trial, one-time or auto-renew), a payment-method note, a regular-price
 * line that appears only for trials, the price, and a radio button for selection. bind runs the
 * label, description, price and selection steps in turn. A row tap looks up the item in the owning
 * SubPricingAdapter's current list at the row's adapter position and passes its pricing id to
 * onItemClicked. A packageUnit of Package counts as lifetime and outranks the package type in both
 * the title and the description.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import android.content.Context
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemSubPricingBinding

class SubPricingViewHolder(
    private val binding: ItemSubPricingBinding,
    private val onItemClicked: (String) -> Unit
) : BaseViewHolder<SubPricingItem>(binding.root) {

    init {
        // The listener is set once per holder and reads the item when clicked rather than
        // capturing it, so a recycled row reports the item it now shows.
        binding.contentLayout.setOnClick {
            val adapter = bindingAdapter as? SubPricingAdapter
            // If the adapter is not a SubPricingAdapter or the position is outside the list (for
            // example -1 during removal), the chain yields null and no click is reported.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.pricing?.id?.let {
                onItemClicked(it)
            }
        }
    }

    private fun bindPriceDescription(item: SubPricingItem) = with(binding) {
        val context = binding.root.context
        val isTrial = item.pricing.type == OptionPackageType.Trial
        val isLifetime = item.pricing.packageUnit == PackageUnit.Package
        // One-time excludes lifetime, so a Package unit with a OneTime type is treated only as
        // lifetime.
        val isOneTime = !isLifetime && item.pricing.type == OptionPackageType.OneTime

        descriptionItalicText.setVisible(isTrial)
        // Non-trial rows get an empty string, so a recycled view cannot keep the regular price
        // from an earlier trial row.
        descriptionItalicText.text = if (isTrial) {
            val regularPrice = formatPackagePrice(context, item.originalPricing)
            context.getString(R.string.feature_sota_regular_price, regularPrice)
        } else {
            ""
        }

        // Lifetime is checked before trial, so a trial whose unit is Package shows the card-or-QR
        // note, not the no-payment note.
        descriptionRegularText.text = when {
            isLifetime -> context.getString(R.string.feature_sota_use_card_or_qr)
            isTrial -> context.getString(R.string.feature_sota_no_payment)
            isOneTime -> context.getString(R.string.feature_sota_use_card_or_qr)
            else -> context.getString(R.string.feature_sota_use_credit_debit)
        }
    }

    private fun formatPackagePrice(context: Context, original: PricingOption?): String? {
        original ?: return null
        // Package returns the lifetime label with no amount. A null unit returns null, as a null
        // original does.
        val unitRes = when (original.packageUnit) {
            PackageUnit.Monthly -> R.string.CA10602_per_month
            PackageUnit.Yearly -> R.string.CA10602_price_year
            PackageUnit.Weekly -> R.string.common_per_week
            PackageUnit.Package -> return context.getString(R.string.CA21602_lifetime)
            null -> return null
        }
        val price = original.amount.formatCurrency(context, currency = original.currency)
        // For Monthly, the formatted amount is placed into the per-month pattern string.
        return String.format(context.getString(unitRes), price)
    }

    private fun bindPrice(item: SubPricingItem) = with(binding) {
        priceText.setVisible(item.isShowPrice)
        // The text is set even when the price is hidden.
        priceText.text = item.pricing.amount.formatCurrency(
            binding.root.context,
            currency = item.pricing.currency
        )
    }

    private fun bindLabel(item: SubPricingItem) = with(binding) {
        val context = binding.root.context

        val isTrial = item.pricing.type == OptionPackageType.Trial
        val isLifetime = item.pricing.packageUnit == PackageUnit.Package
        val isOneTime = !isLifetime && item.pricing.type == OptionPackageType.OneTime

        titleText.text = when {
            isLifetime -> context.getString(R.string.CA21602_lifetime)
            isTrial -> {
                String.format(
                    context.getString(R.string.feature_sota_free_trial),
                    formatUnit(context, item.pricing.durationLength ?: 0, item.pricing.packageUnit)
                )
            }

            isOneTime -> context.getString(R.string.feature_sota_one_time_pay)
            else -> context.getString(R.string.feature_sota_auto_renew)
        }
    }

    private fun formatUnit(context: Context, value: Int, packageUnit: PackageUnit?): String {
        return when (packageUnit) {
            PackageUnit.Monthly -> TextUtils.perMonth(context, value.toString())
            PackageUnit.Yearly -> TextUtils.perYear(context, value.toString())
            PackageUnit.Weekly -> TextUtils.perWeek(context, value.toString())
            else -> context.getString(R.string.common_unknown)
        }
    }

    override fun bind(item: SubPricingItem) = with(binding) {
        bindLabel(item)
        bindPriceDescription(item)
        bindPrice(item)
        bindSelection(item)
    }

    /**
     * This is public so the radio button can be refreshed without rebinding the other views.
     */
    fun bindSelection(item: SubPricingItem) {
        binding.selectedRadio.isChecked = item.isSelected
    }
}
