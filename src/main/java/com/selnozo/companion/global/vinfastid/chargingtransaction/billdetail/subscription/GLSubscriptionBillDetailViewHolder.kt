/*
 * Fills one subscription bill-detail row from a GLBillDetailModel and shows or hides each section
 * of it. bind reads the currency code once from the payment and passes it to every helper that
 * formats money. Each helper then writes its own text views and decides whether its section is
 * visible, based on whether the value is present or non-zero. The only state is the binding plus
 * the context and fallback text captured when the holder is built. create inflates the item layout
 * and wraps it in a new holder.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail.subscription

import android.content.Context
import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.formatVehicleName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.numberformat.formatOrDefault
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemGlSubscriptionBillDetailBinding
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.VehicleInfo

class GLSubscriptionBillDetailViewHolder(
    private val binding: ItemGlSubscriptionBillDetailBinding
) : BaseViewHolder<GLBillDetailModel>(binding.root) {
    /**
     * Resolved once when the holder is built; it is shown as the VIN when a vehicle has no
     * vehicleId.
     */
    private val defaultText = itemView.context.getString(R.string.common_dot_default)
    private val context = itemView.context

    private fun bindCpo(cpo: String?) {
        // Null and empty both hide the section. The text is still assigned, so a recycled row does
        // not keep the previous bill's value.
        binding.componentCpo.showOrGone(cpo.isNullOrEmpty().not())
        binding.tvCpo.text = cpo
    }

    private fun bindCardNumber(cardNumber: String?) {
        // An empty string is treated the same as null, so the paid-by line is hidden.
        cardNumber?.takeIf { it.isNotEmpty() }?.let {
            binding.tvCardNumber.show()
            binding.tvCardNumber.text = context.getString(R.string.CA21602_paid_by_credit, it)
        } ?: binding.tvCardNumber.gone()
    }

    private fun bindDiscount(discount: Double?, discountAmount: Double?, currencyCode: String?) {
        // Both the rate and the amount must be present and non-zero. For example, discount 0.1
        // with discountAmount 0.0 hides the row. Only discountAmount appears in the text; the rate
        // only decides visibility.
        if (discountAmount != null && discountAmount != 0.0 && discount != null && discount != 0.0) {
            binding.componentDiscount.show()
            binding.tvDiscount.text =
                context.getString(
                    R.string.CA21602_format_discount,
                    discountAmount.formatCurrencyOf(context, currencyCode = currencyCode)
                )
        } else
            binding.componentDiscount.gone()
    }

    private fun bindSubscriptionName(subscriptionName: String?) {
        binding.componentSubscriptionName.showOrGone(subscriptionName.isNullOrEmpty().not())
        binding.tvSubscriptionName.text = subscriptionName
    }

    private fun bindSubscriptionFee(subscriptionFee: Double?, currencyCode: String?) {
        // Null is treated as 0, so a null, zero or negative fee hides the section, while 9.99
        // shows it. When the fee is null the text becomes null.
        binding.componentSubscriptionFee.showOrGone((subscriptionFee ?: .0) > .0)
        binding.tvSubscriptionFee.text =
            subscriptionFee?.formatCurrencyOf(context, currencyCode = currencyCode)
    }

    /**
     * There is no visibility toggle here; a null subtotal just leaves the view's text null.
     */
    private fun bindSubTotal(subTotal: Double?, currencyCode: String?) {
        binding.tvSubtotal.text =
            subTotal?.formatCurrencyOf(context, currencyCode = currencyCode)
    }

    private fun bindTax(totalTaxRate: Double?, totalTaxAmount: Double?, currencyCode: String?) {
        // The tax block is shown whenever both values are present, even when they are zero; only
        // the label changes.
        if (totalTaxRate != null && totalTaxAmount != null){
            binding.llTax.show()
            // The percentage label needs both values to be positive. The rate is handled as a
            // fraction: 0.08 becomes 8.0, which is formatted, trimmed and followed by "%". Rate
            // 0.08 with amount 0.0 gets the zero-tax label instead.
            if (totalTaxAmount > .0 && totalTaxRate > .0)
                binding.tvTaxLabel.text =
                    context.getString(
                        R.string.CA21602_tax,
                        "${(totalTaxRate * 100).formatOrDefault(context).trim()}%"
                    )
            else
                binding.tvTaxLabel.text = context.getString(R.string.CA21602_tax_zero)
            // The amount is written in both label cases.
            binding.tvTax.text =
                totalTaxAmount.formatCurrencyOf(context, currencyCode = currencyCode)
        } else
            binding.llTax.gone()
    }

    private fun bindTotalPaid(totalPaid: Double?, currencyCode: String?) {
        binding.tvTotalPaid.text =
            totalPaid?.formatCurrencyOf(context, currencyCode = currencyCode)
    }

    private fun bindTransactionTime(transactionTime: Long?) {
        // A null time shows CAppUnitConverter.placeholder instead of a date.
        binding.tvTransactionTime.text = transactionTime?.let {
            CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(it), context.getAppLocale())
        } ?: CAppUnitConverter.placeholder
    }

    private fun bindVehicleInfo(vehicle: VehicleInfo?) {
        // A null vehicle hides the whole vehicle block. A present vehicle with a null vehicleId
        // falls back to defaultText.
        vehicle?.let {
            binding.vehicleInfo.show()
            binding.tvName.text =
                itemView.context.formatVehicleName(it.vehicleName)
            binding.tvVinCode.text = it.vehicleId ?: defaultText
        } ?: binding.vehicleInfo.gone()
    }

    /**
     * A null payment makes currencyCode null for every formatter and hides the card line. Each
     * helper writes separate views, so the calls do not depend on one another's order.
     */
    override fun bind(item: GLBillDetailModel) {
        val currencyCode = item.payment?.currencyCode
        bindTransactionTime(item.issuedDate)
        bindVehicleInfo(item.vehicleInfo)
        bindCpo(item.billTypeDetail?.cpo)
        bindSubscriptionName(item.billTypeDetail?.subscriptionName)
        bindSubscriptionFee(item.billTypeDetail?.subscriptionFee, currencyCode)
        bindSubTotal(item.subTotal, currencyCode)
        bindDiscount(item.discount, item.discountAmount,currencyCode)
        bindTax(item.totalTaxRate, item.totalTaxAmount, currencyCode)
        bindTotalPaid(item.totalPaid, currencyCode)
        bindCardNumber(item.payment?.cardNumber)
    }

    companion object {
        fun create(parent: ViewGroup): GLSubscriptionBillDetailViewHolder {
            // Builds the binding from the inflated subscription item layout, so this holder only
            // works with that layout.
            val binding = ItemGlSubscriptionBillDetailBinding.bind(
                parent.inflate(R.layout.item_gl_subscription_bill_detail)
            )
            return GLSubscriptionBillDetailViewHolder(binding)
        }
    }
}
