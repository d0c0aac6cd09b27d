/*
 * Shows a list of vouchers that can be applied, and passes each row action back to the caller
 * through the three constructor callbacks. The adapter keeps its own copy of the items, and
 * updateItems replaces that copy all at once. A full bind draws every part of a row. The
 * UPDATE_ITEM_PARTIAL payload redraws only the quantity stepper, the selection icon and the
 * warning. The adapter never edits a VoucherItem itself, so the caller must supply updated items
 * and trigger a rebind for changes to stay on screen.
 */
package com.selnozo.companion.voucher.toapply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.base.ui.widget.stepnumberview.enum_.ActionEnum
import com.selnozo.companion.core.base.ui.widget.stepnumberview.listener.ValueChangedListener
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemVoucherApplyBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherItem

/**
 * The row tap and the select-icon tap report the item with its current adapter position. A stepper
 * change reports the item with the newly chosen quantity.
 */
class VoucherItemAdapter(
    private val onClickItemListener: (item: VoucherItem, position: Int) -> Unit,
    private val onSelectItem: (item: VoucherItem, position: Int) -> Unit,
    private val onQualityChange: (item: VoucherItem, value: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is changed only by updateItems, and position lookups in both bind paths read from
     * it.
     */
    private val items: MutableList<VoucherItem> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VoucherViewHolder(
            ItemVoucherApplyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is VoucherViewHolder) {
            val item = items[position]
            holder.bind(item)
        }
    }

    /**
     * An empty payload list falls back to a full bind. Each payload equal to UPDATE_ITEM_PARTIAL
     * redoes the partial refresh, and any other payload value is ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is VoucherViewHolder) {
                val item = items[position]
                for (payload in payloads) {
                    when (payload) {
                        UPDATE_ITEM_PARTIAL -> {
                            holder.updatePartial(item)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list clears the adapter and leaves it empty. notifyDataSetChanged then rebinds every
     * visible row, because no finer change information is kept.
     */
    fun updateItems(newItems: List<VoucherItem>?) {
        items.clear()
        if (newItems != null) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    inner class VoucherViewHolder(private val binding: ItemVoucherApplyBinding) :
        BasePagingViewHolder<VoucherItem, ItemVoucherApplyBinding>(binding) {
        /**
         * These strings are looked up once per view holder and reused by every bind.
         */
        private val dotDefaultText: String =
            itemView.context.getString(R.string.common_dot_default)
        private val voucherWithPromotionText: String =
            itemView.context.getString(R.string.CA21602_voucher_with_promotion)
        private val differentVouchersErrorText: String =
            itemView.context.getString(R.string.CA21602_error_different_vouchers)

        fun bind(item: VoucherItem) {
            bindIcon(item.iconUrl)
            bindDescription(item)
            bindTitle(item)
            bindCode(item.code)
            bindExpiredOn(item)
            bindUsageApplied(item)
            bindNumberUsage(item)
            bindSelected(item)
            bindWarning(item)
            // bindingAdapterPosition is read when the click happens rather than captured at bind
            // time. RecyclerView returns NO_POSITION if the holder is no longer bound.
            itemView.setDebouncedClickListener { view ->
                onClickItemListener(item, bindingAdapterPosition)
            }
            binding.selectIcon.expandTouchArea()
            binding.selectIcon.setOnClickListener {
                // The icon's selected state is flipped right away for visual feedback.
                // item.isSelected is not changed here, so the next bindSelected shows whatever the
                // item holds.
                it.isSelected = !it.isSelected
                onSelectItem(item, bindingAdapterPosition)
            }
        }

        fun updatePartial(item: VoucherItem) {
            bindNumberUsage(item)
            bindSelected(item)
            bindWarning(item)
        }

        /**
         * hasPromotion is checked before isEnable. An item with both set to true is still dimmed
         * and shows the promotion warning.
         */
        private fun bindWarning(item: VoucherItem) {
            if (item.hasPromotion) {
                binding.tvWarning.show()
                binding.tvWarning.text = voucherWithPromotionText
                dimAndDisable()
            } else if (item.isEnable) {
                enableSelection()
                binding.tvWarning.gone()
            } else {
                dimAndDisable()
                binding.tvWarning.show()
                binding.tvWarning.text = differentVouchersErrorText
            }
        }

        private fun bindIcon(url: String?) {
            ImageUtils.loadImageWidthRound(
                binding.icon,
                imgUrl = url,
                placeHolder = R.drawable.ic_voucher_white,
                radius = itemView.resources.getDimensionPixelSize(R.dimen.dimen8dp)
            )
        }

        private fun bindExpiredOn(item: VoucherItem) {
            if (item.isHideEndDate) {
                binding.llExpiredOn.gone()
            } else {
                binding.llExpiredOn.show()
                val expiredDate = item.getFormattedExpiryDate()
                // An empty formatted date shows the dot placeholder instead of a blank field.
                binding.expiredDate.text =
                    if (expiredDate.isEmpty()) dotDefaultText else expiredDate
            }
        }

        private fun bindNumberUsage(item: VoucherItem) {
            // A null remaining count becomes 0. The stepper row is shown only when more than one
            // use remains, so a count of 0 or 1 hides it.
            val max = item.remainingAmountOfUse ?: 0
            binding.llNumberUsage.showOrGone(max > 1)
            binding.stepNumberView.run {
                setMax(max)
                val quantitySelected = item.quantitySelected
                // A quantity below 1 is displayed as 1. For example, quantitySelected 0 shows 1.
                if (quantitySelected >= 1) {
                    setValue(quantitySelected)
                } else {
                    setValue(1)
                }
                // A new listener is set on every bind, so callbacks always refer to the item most
                // recently bound to this recycled view.
                setValueChangedListener(object : ValueChangedListener {
                    override fun onValueChanged(value: Int, action: ActionEnum) {
                        onQualityChange(item, value)
                        // Button states are updated only after a value change, not during bind.
                        // For example, with max 3, reaching 3 disables increment, and dropping to
                        // 1 disables decrement.
                        if (value <= 1) {
                            setActionEnabled(ActionEnum.DECREMENT, false)
                        } else {
                            setActionEnabled(ActionEnum.DECREMENT, true)
                        }
                        if (value >= max) {
                            setActionEnabled(ActionEnum.INCREMENT, false)
                        } else {
                            setActionEnabled(ActionEnum.INCREMENT, true)
                        }
                    }
                })
            }
        }

        private fun bindUsageApplied(item: VoucherItem) {
            // getUsageCountText is called again for the displayed text, so a null or empty result
            // hides the whole usage row.
            if (item.getUsageCountText().isNullOrEmpty()) {
                binding.llUsageApplied.gone()
            } else {
                binding.llUsageApplied.show()
                binding.usageAppliedText.text = item.getUsageCountText()
            }
        }

        private fun bindSelected(item: VoucherItem) {
            binding.selectIcon.isSelected = item.isSelected
        }

        private fun bindTitle(item: VoucherItem) {
            // The item's spanned name goes into the subTitle view, with the dot placeholder when
            // the name is null or empty.
            binding.subTitle.text = item.getSpannedName().let {
                if (it.isNullOrEmpty()) dotDefaultText else it
            }
        }

        private fun bindDescription(item: VoucherItem) {
            binding.title.text = item.getDiscountText(itemView.context)
        }

        private fun bindCode(code: String?) {
            // The trimmed value is used only for the emptiness check, and the untrimmed code is
            // what gets displayed. For example, "  " shows the dot, while " AB " is shown with its
            // spaces.
            binding.voucherCodeText.text = code?.trim().let {
                if (it.isNullOrEmpty()) dotDefaultText else code
            }
        }

        /**
         * Only the select icon is disabled. The row's click listener stays active on a dimmed
         * item.
         */
        private fun dimAndDisable() {
            binding.itemLayout.alpha = 0.36f
            binding.selectIcon.isEnabled = false
        }

        private fun enableSelection() {
            binding.itemLayout.alpha = 1f
            binding.selectIcon.isEnabled = true
        }
    }

    companion object {
        // Payload that rebinds only quantity, selection and warning state
        private const val UPDATE_ITEM_PARTIAL = 12
    }
}
