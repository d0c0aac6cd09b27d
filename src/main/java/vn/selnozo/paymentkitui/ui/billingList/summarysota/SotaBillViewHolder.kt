/*
 * Renders one SotaPackagePay as a bill detail row in a RecyclerView: a vehicle header, the package
 * title, the formatted price and a duration label. bind only passes fields of the item and its
 * pricing option to four public helpers, and each helper writes one view from its own arguments
 * and the context's resources. Missing data falls back to placeholder text, empty text or a hidden
 * row, so bind can take partly filled packages.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.getDefaultText
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.core.utils.currency.formatCurrency
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemSotaBillDetailBinding

/**
 * Represents a single SOTA bill item inside RecyclerView.
 *
 * Responsibilities:
 * - Bind vehicle information (model & VIN)
 * - Bind package metadata (name, duration/unit)
 * - Bind pricing information (amount + currency)
 *
 * @param binding ViewBinding instance for item layout
 */
class SotaBillViewHolder(
    private val binding: ItemSotaBillDetailBinding
) : BaseViewHolder<SotaPackagePay>(binding.root) {

    companion object {
        /**
         * This inflates the item layout against the parent and binds the views to it, and it is
         * the only way shown to build a holder.
         */
        fun create(parent: ViewGroup): SotaBillViewHolder {
            val binding = parent.inflate(
                R.layout.item_sota_bill_detail
            ).run {
                ItemSotaBillDetailBinding.bind(this)
            }

            return SotaBillViewHolder(binding = binding)
        }
    }

    /**
     * Common default placeholder text for missing data.
     */
    private val defaultText: String
        get() = itemView.context.getString(R.string.common_dot_default)

    /**
     * Binds full SOTA package data into UI.
     */
    override fun bind(item: SotaPackagePay) {
        // --- Bind core data ---
        bindVehicle(vehicleModel = item.vehicleModel, vinCode = item.vinCode)
        bindPackageName(packageName = item.name)
        bindAmount(amount = item.pricingOption.amount, currency = item.pricingOption.currency)
        bindPackageType(
            packageUnit = item.pricingOption.packageUnit,
            durationLength = item.pricingOption.durationLength
        )

    }

    /**
     * Formats amount into localized currency string.
     */
    fun bindAmount(amount: Double?, currency: String?) {
        // A null amount or currency is passed on unchanged, and formatCurrency decides how it is
        // shown.
        val formatterResult = amount.formatCurrency(
            itemView.context,
            stateCode = currency
        )

        binding.lvAmount.setTextDescription(formatterResult)
    }

    /**
     * Binds package name text, falling back to a default text when missing.
     */
    fun bindPackageName(packageName: String?) {
        binding.tvTitle.text = packageName ?: defaultText
    }

    /**
     * Binds package duration and unit type into human-readable format.
     *
     * Behavior:
     * - Formats plural/singular grammar depending on count
     * - Supports multiple PackageUnit types (Monthly, Yearly, Weekly, Package)
     * - Uses an empty string for any other unit
     * - Hides the row when the unit is missing
     */
    fun bindPackageType(packageUnit: PackageUnit?, durationLength: Int?) {
        val text = itemView.context.run {
            // Each plural branch must come before the plain branch for its unit, or the plain one
            // would always match. For example, Monthly with 3 formats common_month_plural with 3,
            // while Monthly with 1, 0 or null uses CA10601_monthly. The weekly plural receives the
            // count as a String, but month and year receive an Int.
            when {
                // Monthly cases
                packageUnit == PackageUnit.Monthly && durationLength != null && durationLength > 1 -> {
                    String.format(getString(R.string.common_month_plural), durationLength)
                }

                packageUnit == PackageUnit.Monthly -> {
                    getString(R.string.CA10601_monthly)
                }

                // Yearly cases
                packageUnit == PackageUnit.Yearly && durationLength != null && durationLength > 1 -> {
                    String.format(getString(R.string.common_year_plural), durationLength)
                }

                packageUnit == PackageUnit.Yearly -> {
                    getString(R.string.CA10601_yearly)
                }

                // Weekly cases
                packageUnit == PackageUnit.Weekly && durationLength != null && durationLength > 1 -> {
                    String.format(getString(R.string.common_plural_weeks), durationLength.toString())
                }

                packageUnit == PackageUnit.Weekly -> {
                    getString(R.string.common_weekly)
                }

                // For Package the duration is ignored and the lifetime text is always used.
                packageUnit == PackageUnit.Package -> {
                    getString(R.string.CA21602_lifetime)
                }

                else -> ""
            }
        }

        // A null unit falls through to the else branch and gets empty text with the row hidden;
        // the text is set in every case.
        binding.lvPackageType.setVisible(packageUnit != null)
        binding.lvPackageType.setTextDescription(text)

    }

    /**
     * Binds vehicle metadata including model and VIN.
     *
     * Behavior:
     * - Map a missing model to a default text
     * - Filter invalid entries (null or empty)
     * - Join values into readable format
     */
    fun bindVehicle(vehicleModel: String?, vinCode: String?) {
        // Null or empty entries are dropped before joining, so a missing VIN leaves no trailing "
        // - ". For example, model text M with VIN 123 gives "M - 123", and with a null VIN it
        // gives "M".
        binding.tvHeader.text = listOf(
            itemView.context.getDefaultText(vehicleModel, R.string.common_empty_text),
            vinCode
        ).filter { !it.isNullOrEmpty() }.joinToString(" - ")
    }

}
