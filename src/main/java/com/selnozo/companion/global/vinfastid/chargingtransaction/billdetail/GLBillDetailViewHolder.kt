/*
 * Fills a bill detail card from a GLBillDetailModel. bind splits the model into transaction,
 * vehicle, charging-session and payment parts and hands each part to a setter that writes one row,
 * either showing the dot placeholder or hiding the row when data is missing. A market feature flag
 * picks between two price layouts: a tax-inclusive subtotal plus an inflated promotion list, or
 * subtotal, tax and a single discount row. The same flag also picks the total-paid label. Every
 * amount is formatted with the payment's currency code.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.formatVehicleName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyValue
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.numberformat.formatNumber
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemGlBillDetailBinding
import com.selnozo.companion.globalkit.model.BillPromotions
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.VehicleInfo

class GLBillDetailViewHolder(private val binding: ItemGlBillDetailBinding) : BaseViewHolder<GLBillDetailModel>(binding.root) {
    private val context = itemView.context
    /**
     * The placeholder text is resolved once when the holder is built and reused by every row that
     * lacks data.
     */
    private val defaultText = context.getString(R.string.common_dot_default)

    companion object {
        fun create(parent: ViewGroup): GLBillDetailViewHolder {
            val view = parent.inflate(R.layout.item_gl_bill_detail)
            val binding = ItemGlBillDetailBinding.bind(view)
            return GLBillDetailViewHolder(binding)
        }
    }

    private fun showCardNumber(cardNumber: String?) {
        // A null or empty card number hides the row; otherwise the number is inserted into the
        // paid-by format string.
        if (!cardNumber.isNullOrEmpty()) {
            binding.cardNumberText.show()
            binding.cardNumberText.text = String.format(
                context.getString(R.string.CA21602_paid_by_credit),
                cardNumber
            )
        } else {
            binding.cardNumberText.gone()
        }
    }

    /**
     * The duration arrives in milliseconds and is divided down to whole seconds, truncating; 90500
     * becomes 90.
     */
    private fun setDuration(durations: Long?) {
        binding.chargingDuration.setTextDescription(if (durations != null) {
                TimeUtils.formatDurationInSeconds(context, durations / 1000)

            } else {
                defaultText
            })
    }

    private fun setSubTotal(subTotal: Double?, currencyCode: String?) {
        // Unlike most rows, a null subtotal gets no placeholder; null is passed straight to the
        // row.
        binding.subtotal.setTextDescription(subTotal?.let {
                formatCurrencyValue(
                    value = it,
                    context = context,
                    currencyCode = currencyCode
                )
            }
        )
    }

    private fun setStartTime(startTime: Long?) {
        (if (startTime != null) {
            // The placeholder is used both when there is no start time and when the formatter
            // returns null.
            CAppUnitConverter.formatLongDateTime(
                TimeUtils.toDate(startTime),
                itemView.context.getAppLocale()
            ) ?: defaultText }
        else {
            defaultText
        }).let {
            binding.chargingStartTime.setTextDescription(it)
        }
    }

    private fun setAddress(address: String?) {
        binding.stationAddress.setTextDescription(address ?: defaultText)
    }

    private fun setCpo(cpo: String?) {
        binding.cpo.setTextDescription(cpo ?: defaultText)
    }

    private fun setDiscount(
        discount: Double?,
        discountAmount: Double?,
        currencyCode: String?
    ) {
        // The row needs both the rate and the amount to be non-null and non-zero. For example,
        // discount 0.25 with amount 30000 gives the label value "25" and the formatted amount as
        // the description.
        val discountValue = if (discountAmount != null && discountAmount != 0.0 && discount != null && discount != 0.0) {
            formatCurrencyValue(
                value = discountAmount,
                context = context,
                currencyCode = currencyCode
            )
        } else null

        // This also hides the row if the currency formatter returns an empty string.
        if (discountValue.isNullOrEmpty()) {
            binding.discount.gone()
            return
        }

        binding.discount.show()

        // discount is a fraction: it is multiplied by 100 and truncated to an Int for the label.
        binding.discount.setTextLabel(
            context.getString(R.string.CA80205_discount_value,
                "${discount?.times(100.0)?.toInt()}")
        )
        binding.discount.setTextDescription(
            "${
                String.format(
                    context.getString(R.string.CA21602_format_discount),
                    discountValue
                )
            }"
        )
    }

    private fun setEnergyConsumption(energyConsumption: Double?) {
        val metricText = context.getString(R.string.common_kmh_value)
        // Three fraction digits; a null value puts the placeholder into the unit format string
        // instead.
        val energyText = energyConsumption?.formatDoubleFraction(3)
        binding.energyConsumption.setTextDescription(
            String.format(metricText, energyText ?: context.getString(R.string.common_dot_default))
        )
    }

    private fun setEvseId(evseId: String?) {
        binding.evseId.setTextDescription(evseId ?: defaultText)
    }

    private fun setAccessMedium(mediumAccess: String?) {
        binding.mediaAccess.setTextDescription(
            AccessMedium.fromValue(mediumAccess)?.let {
                context.getString(it.titleResId)
            } ?: defaultText
        )
    }

    private fun setPromotions(billPromotions: BillPromotions?, currencyCode: String?) {
        val promotions = billPromotions?.promotions
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Rows from a previously bound item are cleared first, so rebinding does not stack old
        // promotions under new ones.
        binding.discountLayout.removeAllViews()

        if (!promotions.isNullOrEmpty()) {
            binding.discountLayout.show()
            for (it in promotions) {
                // Each promotion gets its own inflated row with a title and a formatted amount,
                // and a 12dp top padding separates it from the row above.
                val view = vi.inflate(R.layout.item_promotions_view, null)
                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                val tvDes = view.findViewById<TextView>(R.id.tv_des)
                // A missing promotion type or title resource falls back to the placeholder.
                val title = it.promotionType?.titleRes?.let { resId ->
                    context.getString(resId)
                } ?: defaultText
                tvLabel.text = title ?: defaultText
                val discountIncl = it.evaluatedIncl?.let { discountValue ->
                    formatCurrencyValue(
                        value = discountValue,
                        context = context,
                        currencyCode = currencyCode
                    )
                } ?: defaultText
                tvDes.text = String.format(
                    context.getString(R.string.CA21602_format_discount),
                    discountIncl
                )
                view.setPadding(0, DimensionUtils.dpToPx(12f).toInt(), 0, 0)
                binding.discountLayout.addView(view)
            }
        } else {
            binding.discountLayout.gone()
        }
    }

    private fun setTax(totalTaxRate: Double?, totalTaxAmount: Double?, currencyCode: String?) {
        // The tax row shows only when both rate and amount exist. A rate of 0.1 renders as "10%".
        // If either value is zero or negative, the zero-tax label is used, but the amount is still
        // shown.
        if (totalTaxRate != null && totalTaxAmount != null) {
            binding.tax.show()
            if (totalTaxAmount > 0 && totalTaxRate > 0) {
                val taxRate = "${(totalTaxRate * 100).toDouble().formatNumber(context).trim()}%"
                binding.tax.setTextLabel(context.getString(R.string.CA21602_tax, taxRate))
            } else {
                binding.tax.setTextLabel(context.getString(R.string.CA21602_tax_zero))
            }
            binding.tax.setTextDescription(
                formatCurrencyValue(
                    value = totalTaxAmount,
                    context = context,
                    currencyCode = currencyCode
                )
            )
        } else {
            binding.tax.gone()
        }
    }

    private fun setTotalPaid(totalPaid: Double?, currencyCode: String?) {
        // This must read the same flag as bind, so the label matches the price layout that was
        // chosen.
        if (isPromotionListShown) {
            binding.totalPaid.setTextLabel(context.getString(R.string.common_total_paid_tax))
        } else {
            binding.totalPaid.setTextLabel(
                context.getString(R.string.CA21603_total_paid)
            )
        }
        binding.totalPaid.setTextDescription(
            totalPaid?.let {
                formatCurrencyValue(
                    value = it,
                    context = context,
                    currencyCode = currencyCode
                )
            }
        )
    }

    private fun setTransactionId(transactionId: String?) {
        binding.transactionId.setTextDescription(transactionId ?: defaultText)
    }

    private fun setTransactionTime(transactionTime: Long?) {
        // Sets plain text rather than a row description, and falls back to the converter's
        // placeholder instead of defaultText.
        binding.transactionTime.text = transactionTime?.let {
            CAppUnitConverter.formatLongDateTime(
                TimeUtils.toDate(it),
                context.getAppLocale()
            ) ?: CAppUnitConverter.placeholder
        } ?: CAppUnitConverter.placeholder
    }

    private fun setVehicle(vehicle: VehicleInfo?) {
        // A null vehicle hides the whole vehicle block. The formatted vehicle name is written into
        // the stationName row.
        vehicle?.let {
            binding.vehicleInfo.show()
            binding.stationName.setTextDescription(
                formatVehicleName(
                    context = context,
                    name = vehicle.vehicleName
                )
            )
            binding.vin.setTextDescription(vehicle.vehicleId ?: defaultText)
        } ?: binding.vehicleInfo.gone()
    }

    /**
     * The getter reads the build config on every access, so bind and setTotalPaid each query the
     * flag separately.
     */
    private val isPromotionListShown : Boolean
        get() {
            return CAppShared.buildConfig.isFeatureEnabled(
                MarketFeatures.BILL_DETAIL_WITH_PROMOTION_LIST
            )
        }

    override fun bind(item: GLBillDetailModel) {
        val currencyCode = item.payment?.currencyCode
        setTransactionId(item.transactionCode)
        setTransactionTime(item.issuedDate)
        setVehicle(item.vehicleInfo)

        val billTypeDetail = item.billTypeDetail
        setAddress(billTypeDetail?.address)
        setStartTime(billTypeDetail?.startTime)
        setDuration(billTypeDetail?.duration)
        setAccessMedium(billTypeDetail?.accessMedium)
        setEnergyConsumption(billTypeDetail?.energyConsumption)
        setCpo(billTypeDetail?.cpo)
        setEvseId(billTypeDetail?.evseId)
        // The flag chooses which model fields feed the subtotal: totalIncTax with promotions, or
        // subTotal with separate tax and discount rows.
        if (isPromotionListShown) {
            setSubTotal(item.totalIncTax, currencyCode)
            setPromotions(item.promotionRef, currencyCode)
        } else {
            setSubTotal(item.subTotal, currencyCode)
            setTax(item.totalTaxRate, item.totalTaxAmount, currencyCode)
            setDiscount(item.discount, item.discountAmount, currencyCode)
        }

        // Total paid and card number are filled in both layouts.
        setTotalPaid(item.totalPaid, currencyCode)
        showCardNumber(item.payment?.cardNumber)
    }
}
