/*
 * Fills one overdue charging-bill item view from a GLBillDetailModel. bind reads the payment
 * currency code once and passes it to every money helper, then calls one private helper per row.
 * Each helper writes a LineView or TextView, and either shows the shared placeholder or hides the
 * row when its data is null. A market feature flag, read through isPromotionListEnabled, chooses
 * between two sets of money rows: subtotal including tax plus an inflated promotion list, or
 * subtotal, tax and a single discount row. Instances come from create, which inflates the item
 * layout against the parent and binds it.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overduebilldetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView
import com.selnozo.companion.core.extensions.formatNullableText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.numberformat.formatOrDefault
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemGlBillOverdueDetailBinding
import com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail.AccessMedium
import com.selnozo.companion.globalkit.model.BillPromotions
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.VehicleInfo

internal class GLBillOverdueDetailViewHolder(
    private val binding: ItemGlBillOverdueDetailBinding
) : BaseViewHolder<GLBillDetailModel>(binding.root) {

    private val context: Context = itemView.context
    /**
     * Resolved once when the holder is built, then reused as the text for any missing value across
     * all rows.
     */
    private val placeholder = itemView.context.getString(R.string.common_dot_default)

    /**
     * The value is divided by 1000 before formatting, so it is taken as milliseconds; for example
     * 5,400,500 becomes 5400 seconds, with the remainder dropped by integer division.
     */
    private fun bindDuration(durations: Long?) {
        durations?.let {
            binding.lvChargingDuration.setTextDescription(
                TimeUtils.formatDurationInSeconds(context, it / 1000)
            )
        } ?: run {
            binding.lvChargingDuration.setTextDescription(placeholder)
        }
    }

    /**
     * A null subtotal is passed to setTextDescription as null rather than replaced by the
     * placeholder.
     */
    private fun bindSubTotal(subTotal: Double?, currencyCode: String?) {
        binding.lvSubtotal.setTextDescription(
            subTotal?.let {
                it.formatCurrencyOf(
                    context,
                    currencyCode = currencyCode
                )
            }
        )
    }

    /**
     * The epoch value goes through TimeUtils.toDate and is then formatted with the item view's
     * locale; a null time shows the placeholder.
     */
    private fun bindStartTime(startTime: Long?) {
        binding.lvChargingStartTime.setTextDescription(
            startTime?.let {
                CAppUnitConverter.instance.formatLongDateTime(
                    TimeUtils.toDate(
                        it
                    ), itemView.context.getLocale()
                )
            } ?: placeholder
        )
    }

    private fun bindAddress(address: String?) {
        binding.lvStationAddress.setTextDescription(
            address ?: placeholder
        )
    }

    private fun bindCpo(cpo: String?) {
        binding.lvCpo.setTextDescription(
            cpo ?: placeholder
        )
    }

    //region Discount
    /**
     * @param discount tỉ lệ phần trăm giảm giá
     * @param discountAmount số tiền được giảm
     */
    private fun bindDiscount(discount: Double?, discountAmount: Double?, currencyCode: String?) {
        // Both values are needed, because the label uses the rate and the description uses the
        // amount, so the row is hidden when either is null or exactly zero.
        if (discountAmount == null || discountAmount == 0.0 || discount == null || discount == 0.0) {
            binding.lvDiscount.gone()
            return
        }
        val discountAmountValue = discountAmount.formatCurrencyOf(
            context = context,
            currencyCode = currencyCode
        )
        // The row is also hidden when the formatter returns an empty string for the amount.
        if (discountAmountValue.isEmpty()) {
            binding.lvDiscount.gone()
        } else {
            binding.lvDiscount.apply {
                show()
                // discount is a fraction that is scaled to a whole percent and truncated, so 0.155
                // gives 15.5 and then 15.
                setTextLabel(
                    this@GLBillOverdueDetailViewHolder.context.getString(
                        R.string.CA80205_discount_value,
                        (discount * 100f).toInt().toString()
                    )
                )
                setTextDescription(
                    String.format(
                        this@GLBillOverdueDetailViewHolder.context.getString(R.string.CA21602_format_discount),
                        discountAmountValue
                    )
                )
            }
        }
    }

    //endregion

    private fun bindEnergyConsumption(energyConsumption: Double?) {
        // The unit format string is used for both branches, so a missing value still shows its
        // unit around the placeholder; present values keep three fraction digits.
        val format = context.getString(R.string.common_kmh_value)
        energyConsumption?.let {
            binding.lvEnergyConsumption.setTextDescription(
                String.format(format, it.formatDoubleFraction(3))
            )
        } ?: run {
            binding.lvEnergyConsumption.setTextDescription(
                String.format(format, placeholder)
            )
        }
    }

    private fun bindEvseId(evseId: String?) {
        binding.lvEvseid.setTextDescription(
            evseId ?: placeholder
        )
    }

    private fun bindAccessMedium(mediumAccess: String?) {
        // A null or unrecognised raw value gives no AccessMedium, and the row then shows the
        // placeholder.
        val accessMedium = AccessMedium.fromValue(mediumAccess)
        binding.lvMediaAccess.setTextDescription(
            accessMedium?.let {
                context.getString(it.titleResId)
            } ?: placeholder
        )
    }


    /**
     * Bind danh sách khuyến mãi, tạo động các view hiển thị chi tiết từng khuyến mãi
     */
    private fun bindPromotions(billPromotions: BillPromotions?, currencyCode: String?) {
        // False when the BillPromotions, its list, or every entry in it is absent, so a null list
        // and an empty list are treated alike.
        val hasPromotion = (billPromotions?.promotions?.size ?: 0) > 0
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (hasPromotion) {
            binding.lnDiscount.show()
            // The rows of an earlier bind are removed first; each promotion then inflates its own
            // row and appends it to lnDiscount.
            binding.lnDiscount.removeAllViews()
            // Each row is inflated without a parent, so the layout parameters of its XML root are
            // not applied; the spacing below is set by hand instead.
            billPromotions?.promotions?.forEach { promotion ->
                inflater.inflate(R.layout.item_promotions_view, null).apply {
                    (findViewById<View>(R.id.tv_label) as TextView).text =
                        promotion.promotionType?.titleRes?.let { this@GLBillOverdueDetailViewHolder.context.getString(it) }
                            ?: placeholder
                    (findViewById<View>(R.id.tv_des) as TextView).text =
                        String.format(
                            this@GLBillOverdueDetailViewHolder.context.getString(R.string.CA21602_format_discount),
                            promotion.evaluatedIncl?.formatCurrencyOf(
                                currencyCode = currencyCode,
                                context = this@GLBillOverdueDetailViewHolder.context
                            )
                        )
                    // Adds 12dp of top padding, converted to pixels and truncated, to separate
                    // consecutive promotion rows.
                    setPadding(0, DimensionUtils.dpToPx(12f).toInt(), 0, 0)
                    binding.lnDiscount.addView(this)
                }
            }
        } else {
            // Only visibility changes here, so rows added by an earlier bind stay in the container
            // while it is hidden.
            binding.lnDiscount.gone()
        }
    }

    private fun bindTax(totalTaxRate: Double?, totalTaxAmount: Double?, currencyCode: String?) {
        // Without both the rate and the amount, the tax row is hidden entirely.
        if (totalTaxRate == null || totalTaxAmount == null) {
            binding.lvTax.gone()
            return
        }
        binding.lvTax.show()
        // A labelled percentage needs both values to be positive. For example, rate 0.08 becomes
        // 8.0, is formatted by formatOrDefault, trimmed, and has % appended. A zero or negative
        // value falls back to the zero-tax label, but the amount is still written below.
        if (totalTaxAmount > 0.0 && totalTaxRate > 0.0) {
            binding.lvTax.setTextLabel(
                context.getString(
                    R.string.CA21602_tax,
                    "${(totalTaxRate * 100).formatOrDefault(context).trim()}%"
                )
            )
        } else {
            binding.lvTax.setTextLabel(
                context.getString(R.string.CA21602_tax_zero)
            )
        }
        binding.lvTax.setTextDescription(
            totalTaxAmount.formatCurrencyOf(context, currencyCode = currencyCode)
        )
    }

    private fun bindTotal(totalPaid: Double?, currencyCode: String?) {
        // The label depends on the same flag that bind uses to pick the money rows. A null total
        // is passed through as null.
        if (isPromotionListEnabled()) {
            binding.lvTotalPaid.setTextLabel(
                context.getString(R.string.common_total_tax)
            )
        } else {
            binding.lvTotalPaid.setTextLabel(
                context.getString(R.string.common_total)
            )
        }
        binding.lvTotalPaid.setTextDescription(
            totalPaid?.let {
                it.formatCurrencyOf(
                    context,
                    currencyCode = currencyCode
                )
            }
        )
    }

    private fun bindTransactionId(transactionId: String?) {
        binding.lvTransactionId.setTextDescription(
            transactionId ?: placeholder
        )
    }

    private fun bindTransactionTime(transactionTime: Long?) {
        // There are two fallbacks to the converter's own placeholder: a null time, and a null
        // result from formatLongDateTime. This placeholder is separate from the holder's resource
        // placeholder.
        binding.tvTransactionTime.text = transactionTime?.let {
            CAppUnitConverter.instance.formatLongDateTime(
                TimeUtils.toDate(it),
                context.getLocale()
            ) ?: CAppUnitConverter.instance.placeholder
        } ?: CAppUnitConverter.instance.placeholder
    }

    /**
     * A null vehicle hides the whole section. Otherwise the name goes through formatNullableText,
     * and the VIN falls back to the placeholder.
     */
    private fun bindVehicle(vehicle: VehicleInfo?) {
        if (vehicle != null) {
            binding.vehicleInfo.show()
            binding.lvName.setTextDescription(context.formatNullableText(vehicle.vehicleName))
            binding.lvVin.setTextDescription(vehicle.vehicleId ?: placeholder)
        } else {
            binding.vehicleInfo.gone()
        }
    }

    companion object {
        /**
         * Entry point for adapters. It inflates item_gl_bill_overdue_detail through the parent's
         * inflate extension and wraps the result in the generated binding.
         */
        fun create(parent: ViewGroup): GLBillOverdueDetailViewHolder =
            GLBillOverdueDetailViewHolder(
                ItemGlBillOverdueDetailBinding.bind(
                    parent.inflate(
                        layoutId = R.layout.item_gl_bill_overdue_detail
                    )
                )
            )
    }

    /**
     * The build config is read on every call, and bind reaches it twice per item: once directly
     * and once through bindTotal.
     */
    private fun isPromotionListEnabled(): Boolean {
        return CAppShared.buildConfig.isFeatureEnabled(
            MarketFeatures.BILL_DETAIL_WITH_PROMOTION_LIST
        )
    }

    override fun bind(item: GLBillDetailModel) {
        // A null currency code is not replaced here; each formatCurrencyOf call receives it as-is.
        val currencyCode = item.payment?.currencyCode
        bindTransactionId(item.transactionCode)
        bindVehicle(item.vehicleInfo)
        bindTransactionTime(item.issuedDate)

        bindAddress(item.chargingStation?.address)
        bindStartTime(item.startChargeTime)
        bindDuration(item.durationTime)
        bindAccessMedium(item.chargingStation?.media)
        bindEnergyConsumption(item.energy)
        bindCpo(item.chargingStation?.cpoName)
        bindEvseId(item.chargingStation?.evseId)
        // With the flag on, the subtotal comes from totalIncTax and promotions are listed, but
        // lvTax and lvDiscount are never touched. They keep whatever state the layout or an
        // earlier bind left them in. With the flag off, lnDiscount is likewise left unchanged
        // while subTotal, tax and discount are bound.
        if (isPromotionListEnabled()) {
            bindSubTotal(item.totalIncTax, currencyCode)
            bindPromotions(item.promotionRef, currencyCode)
        } else {
            bindSubTotal(item.subTotal, currencyCode)
            bindTax(item.totalTaxRate, item.totalTaxAmount, currencyCode)
            bindDiscount(item.discount, item.discountAmount, currencyCode)
        }
        bindTotal(item.totalPaid, currencyCode)
    }
}
