/*
 * Shows paged promotions as RecyclerView rows, each bound by an inner view holder that fills icon,
 * title, bill type, vehicle line and expiration from one PromotionModel. The paging adapter diffs
 * pages with the companion callback and creates holders for its single view type. Clicks go back
 * through the constructor callback with the model and its current adapter position.
 */
package com.selnozo.companion.promotion.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemPromotionBinding
import com.selnozo.companion.promotionkit.domain.model.BillCategoryType
import com.selnozo.companion.promotionkit.domain.model.BillType
import com.selnozo.companion.promotionkit.domain.model.PromotionModel

class PromotionListAdapter(
    private val onClickItemListener: (PromotionModel, Int) -> Unit
) : PagingDataAdapter<PromotionModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * This is the only view type getItemViewType returns, and onCreateViewHolder rejects any
         * other value.
         */
        private const val VIEW_TYPE_ITEM = 143
        /**
         * Rows match by id, so an unchanged id with unequal contents rebinds the row in place
         * instead of treating it as a removal plus an insert.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PromotionModel>() {
            override fun areItemsTheSame(oldItem: PromotionModel, newItem: PromotionModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PromotionModel,
                newItem: PromotionModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionViewHolder) {
            // Paging returns null for placeholders, and then nothing is bound and the holder keeps
            // whatever it showed before.
            getItem(position)?.let(holder::bind)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != VIEW_TYPE_ITEM) {
            throw IllegalArgumentException("Invalid view type")
        }
        val binding = ItemPromotionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromotionViewHolder(binding)
    }

    inner class PromotionViewHolder(
        private val binding: ItemPromotionBinding,
    ) : BasePagingViewHolder<PromotionModel, ItemPromotionBinding>(binding) {

        private fun setBillTypeIcon(billType: BillType?) {
            val src = when (billType) {
                BillType.BatteryLeasing -> R.drawable.ic_battery_leasing
                BillType.ChargingFee -> R.drawable.ic_charging_fee
                else -> R.drawable.ic_other
            }
            binding.iconImage.setImageResource(src)
        }

        private fun bindExpiration(promotionModel: PromotionModel) = with(binding) {
            val context = itemView.context
            // GreenLife promotions pass true as the hide flag to getExpireDateText.
            val isHideExpTime =
                promotionModel.billCategoryType == BillCategoryType.GreenLife
            val expireDate = promotionModel.getExpireDateText(context, isHideExpTime)
            val isExpired = promotionModel.isHideEndDate

            // The whole expiration row is hidden when there is no text or isHideEndDate is set, so
            // the label never appears without a date.
            if (expireDate.isNullOrEmpty() || isExpired) {
                llExpiredOn.gone()
                return@with
            }
            llExpiredOn.show()
            expiredDateText.text = expireDate
            // GreenLife rows label the date as an ending date, and all other rows as an expiry
            // date.
            dateLabelText.text =
                if (promotionModel.billCategoryType == BillCategoryType.GreenLife) {
                    context.getString(R.string.CA20101_ending_date)
                } else {
                    context.getString(R.string.CA20101_expired_on_2)
                }
        }

        private fun bindVin(promotionModel: PromotionModel) {
            val isShowVin =
                promotionModel.code.isNullOrEmpty()
            // A null or empty code hides the vehicle line entirely.
            if (isShowVin) {
                binding.codeText.gone()
                return
            }
            binding.codeText.show()
            val vehicleName = itemView.context.formatPhoneText(
                promotionModel.marketingName, R.string.common_empty_text
            )
            val vinText = binding.codeText.context.getString(
                R.string.common_vin_number_value, promotionModel.code ?: ""
            )
            // Joins the formatted marketing name and the VIN string into text of the form "name -
            // VIN".
            binding.codeText.text = "$vehicleName - $vinText"
        }

        private fun bindDescription(promotion: PromotionModel) {
            // Falls back to the default dot string when the promotion has no spanned title.
            val text = promotion.titleSpanned ?: itemView.context.getString(
                R.string.common_dot_default
            )
            binding.titleText.text = text
        }

        private fun bindBillTitle(billType: BillType?) {
            // Without a bill type the label is hidden, while setBillTypeIcon shows the generic
            // icon.
            if (billType == null) {
                binding.typeText.gone()
                return
            }

            binding.typeText.show()
            binding.typeText.text = binding.typeText.resources.getString(billType.titleRes)
        }

        /**
         * Each step sets or hides its views on every call, so a recycled holder keeps nothing from
         * its previous promotion.
         */
        fun bind(promotionModel: PromotionModel) {
            setBillTypeIcon(promotionModel.billType)
            bindDescription(promotionModel)
            bindBillTitle(promotionModel.billType)
            bindVin(promotionModel)
            bindExpiration(promotionModel)
            // The listener is replaced on each bind. bindingAdapterPosition is read at click time,
            // so it reflects moves since binding and can be NO_POSITION once the holder is
            // detached from the adapter.
            itemView.setDebouncedClickListener {
                onClickItemListener(promotionModel, bindingAdapterPosition)
            }
        }
    }
}
