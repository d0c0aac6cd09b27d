/*
 * Shows a list of point-redeemable vouchers, each with a quantity stepper, and reports quantity
 * changes to the caller. The list comes in through ListAdapter's submitList, and DiffUtil matches
 * rows by id and rebinds a row when its old and new items are unequal. Binding fills in the
 * voucher title, total money, quantity and total points. The stepper listener then writes the new
 * quantity into the same item object, refreshes both totals and passes that item to
 * onChangeNumber.
 */
package com.selnozo.companion.usingpoint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.stepnumberview.enum_.ActionEnum
import com.selnozo.companion.core.base.ui.widget.stepnumberview.listener.ValueChangedListener
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemPointRedeemBinding
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem

/**
 * onChangeNumber gets the item object itself, after its quantity and both totals have been updated
 * on screen.
 */
class PointRedeemAdapter(private val onChangeNumber: (PointRedeemItem) -> Unit) :
    ListAdapter<PointRedeemItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointRedeemViewHolder -> {
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PointRedeemViewHolder(
            ItemPointRedeemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class PointRedeemViewHolder(private val binding: ItemPointRedeemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Placeholder shown when a total is null; it is read once for each holder.
        private val defaultText = itemView.context.getString(R.string.common_dot_default)

        private fun setDiscountMoney(discountMoney: Long?) {
            if (discountMoney == null) {
                binding.discountMoneyText.text = defaultText
            } else {
                binding.discountMoneyText.text =
                    discountMoney.toLong().formatCurrencyOf(itemView.context)
            }
        }

        private fun setDiscountPoint(discountPoint: Long?) {
            binding.discountPointText.text = discountPoint?.toString() ?: defaultText
        }

        // Unlike the totals, a null denomination gets no placeholder, because formatCurrencyOf is
        // called on the nullable value directly.
        private fun setVoucherTitle(denominations: Long?) {
            binding.moneyOffText.text = String.format(
                itemView.context.getString(R.string.CA21602_voucher_title),
                denominations.formatCurrencyOf(itemView.context)
            )
        }

        // A null quantity shows as 0 on the stepper.
        private fun setStepValue(number: Int?) {
            binding.stepNumberView.setValue(number?:0)
        }

        fun bind(pointRedeemItem: PointRedeemItem) {
            setVoucherTitle(pointRedeemItem.value)
            setDiscountMoney(pointRedeemItem.getTotalValue())
            setStepValue(pointRedeemItem.quantity)
            setDiscountPoint(pointRedeemItem.getTotalPoint())
            // The listener captures this pointRedeemItem, so each step edits that exact object
            // held by the adapter.
            binding.stepNumberView.setValueChangedListener(object : ValueChangedListener {
                override fun onValueChanged(value: Int, action: ActionEnum) {
                    // Minus is disabled once the value reaches 0. For example, stepping from 1 to
                    // 0 turns off decrement, which stops the quantity from going negative.
                    binding.stepNumberView.setActionEnabled(ActionEnum.DECREMENT, value > 0)
                    // The item is changed in place before the totals and the callback run, so they
                    // see the new quantity.
                    pointRedeemItem.quantity = value
                    setDiscountMoney(pointRedeemItem.getTotalValue())
                    setDiscountPoint(pointRedeemItem.getTotalPoint())
                    onChangeNumber(pointRedeemItem)
                }
            })
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointRedeemItem>() {
            override fun areItemsTheSame(
                oldItem: PointRedeemItem,
                newItem: PointRedeemItem
            ): Boolean {
                // Rows are matched by id, so a new quantity on the same id counts as a content
                // change to the same row.
                return oldItem.id == newItem.id
            }

            // Uses PointRedeemItem's equals to decide whether a matched row needs rebinding.
            override fun areContentsTheSame(
                oldItem: PointRedeemItem,
                newItem: PointRedeemItem
            ): Boolean = oldItem == newItem
        }
    }
}
