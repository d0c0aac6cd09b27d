/*
 * Binds one bill row of the summary list, piece by piece. The adapter calls the bind methods
 * either all together or one at a time, according to the diff payload indices. bindHeader uses the
 * neighbouring bills to draw vehicle groups. The other methods fill the title, id, amount, late
 * fee, promotions and voucher discount, showing or hiding each section. Clicks on promotions, the
 * late fee and the voucher discount are sent to the three callbacks passed in at creation.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.formatStringRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillPromotion
import vn.selnozo.paymentkitapi.models.BillType
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemBillSummaryDetailBinding

class BillingSummaryViewHolder(
    private val binding: ItemBillSummaryDetailBinding,
    private val onPromotionItemClickListener: (BillPromotion) -> Unit,
    private val onClickInfoListener: (BillModel) -> Unit,
    private val onClickVoucherDiscount: () -> Unit
) :
    BaseViewHolder<BillModel>(binding.root) {
    /**
     * Left empty, because the adapter calls the separate bind methods directly.
     */
    override fun bindItem(item: BillModel) {}

    companion object {
        fun create(
            parent: ViewGroup,
            onPromotionItemClickListener: (BillPromotion) -> Unit,
            onClickInfoListener: (BillModel) -> Unit,
            onClickVoucherDiscount: () -> Unit
        ): BillingSummaryViewHolder {
            return BillingSummaryViewHolder(
                ItemBillSummaryDetailBinding.bind(
                    parent.inflate(
                        R.layout.item_bill_summary_detail
                    )
                ), onPromotionItemClickListener,
                onClickInfoListener, onClickVoucherDiscount
            )
        }
    }

    // Groups consecutive bills of the same vehicle: header on the first one, rounded corners at the group edges.
    fun bindHeader(item: BillModel, prevItem: BillModel?, nextItem: BillModel?) {
        // Example with vehicle ids A, A, B: row 1 is top only, row 2 is bottom only, and row 3 is
        // both, so it gets the full background.
        val isTop = prevItem == null || item.vehicleId != prevItem.vehicleId
        val isBottom = nextItem == null || item.vehicleId != nextItem.vehicleId

        binding.headerText.apply {
            // A top row with a null or empty vehicle id shows no header, but the text is still
            // set.
            isVisible = isTop && !item.vehicleId.isNullOrEmpty()
            text = itemView.context.getString(R.string.common_vin_number_value)
                .format(item.vehicleId)
        }

        // The divider separates rows inside a group and is hidden on each group's first row.
        binding.divider.isVisible = !isTop

        binding.content.setBackgroundFromAttr(
            when {
                isTop && isBottom -> R.attr.defaultCustomItemFullBackground
                isTop -> R.attr.defaultCustomItemTopBackground
                isBottom -> R.attr.defaultCustomItemBottomBackground
                else -> R.attr.defaultCustomItemMiddleBackground
            }
        )
    }

    fun bindType(item: BillModel) {
        // A null type or title leaves the text null. The four listed keys show the title
        // alone, and every other key wraps it in the placeholder string.
        binding.titleText.text = item.type?.title?.let { title ->
            when (item.type?.key) {
                BillType.Addition.key,
                BillType.Charging.key,
                BillType.LateFee.key -> {
                    itemView.context.getString(title)
                }

                BillType.ChangePackageFee.key -> {
                    itemView.context.getString(title)
                }

                else -> {
                    itemView.context.formatStringRes(
                        R.string.CA21601_bill_name_placeholder,
                        title
                    )
                }
            }
        }
    }

    fun bindDescription(item: BillModel) {
        // Shows the bill's id in the description slot of billIdView.
        binding.billIdView.setTextDescription(item.id)
    }

    fun bindAmount(item: BillModel) {
        // Formats the amount with the bill's own currency code.
        binding.amountView.setTextDescription(item.amount.formatCurrencyOf(itemView.context, currencyCode = item.currencyCode))
    }

    fun bindPromotions(item: BillModel) {
        if (item.promotions.isEmpty()) {
            binding.promotionView.gone()
        } else {
            binding.promotionView.show()
            // Views are recycled, so the promotion views of the previous bill must be removed
            // before adding the new ones.
            binding.promotionView.removeAllViews()
            for (promotion: BillPromotion in item.promotions) {
                // Inflating with a null root drops the root's layout attributes. The container's
                // default layout params apply when the view is added.
                val inflater: View =
                    (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.item_promotion_view,
                        null
                    )
                val tvLabel: AppCompatTextView = inflater.findViewById(R.id.tv_label_promotion)
                val tvDes: AppCompatTextView = inflater.findViewById(R.id.tv_des_promotion)
                tvLabel.text = promotion.name
                // The discount is negated to read as a deduction: 20000 is formatted as -20000. A
                // null discount stays null.
                tvDes.text =
                    (promotion.discount?.times(-1)).formatCurrencyOf(itemView.context, currencyCode = item.currencyCode)
                binding.promotionView.addView(inflater)
                // Each inflated view captures its own promotion, so a click reports the one that
                // was tapped.
                inflater.setDebouncedClickListener {
                    onPromotionItemClickListener(promotion)
                }
            }
        }
    }

    fun bindLateFee(item: BillModel) {
        val debtBills = item.debtBills
        // A null or empty debt list hides the late fee section entirely.
        if (!debtBills.isNullOrEmpty()) {
            binding.lateFeeView.apply {
                show()
                setVisibleInfoView(true)
                // Only the first debt bill's finalAmount is shown, formatted in the parent bill's
                // currency.
                setTextDescription(item.debtBills?.firstOrNull()?.finalAmount.formatCurrencyOf(itemView.context, currencyCode = item.currencyCode))
                setOnClickListener {
                    onClickInfoListener(item)
                }
            }
        } else {
            binding.lateFeeView.gone()
        }
    }

    fun bindVoucherDiscount(item: BillModel) {
        // Adds the bill's own voucher discount to the first debt bill's, with null counted as 0.
        // For example, 10000 + 5000 gives 15000, which is shown as -15000.
        val voucherDiscountAmount = (item.voucherDiscountAmount ?: 0.0) + (item.debtBills?.firstOrNull()?.voucherDiscountAmount ?: 0.0)
        // A total of zero hides the section, as does a negative total.
        if (voucherDiscountAmount > 0) {
            binding.voucherDiscountView.apply {
                show()
                setTextDescription((-1 * voucherDiscountAmount).formatCurrencyOf(itemView.context, currencyCode = item.currencyCode))
            }
            binding.voucherDiscountView.setDebouncedClickListener {
                onClickVoucherDiscount()
            }
        } else {
            binding.voucherDiscountView.gone()
        }
    }
}
