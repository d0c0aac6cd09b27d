/*
 * Shows a paged list of vouchers in a RecyclerView, with a loading row for positions past the end
 * of the list. Each voucher row is filled field by field from a VoucherItem. A single placeholder
 * string stands in wherever a value is missing. Row clicks go to the constructor callback with the
 * item and its position at click time. DiffUtil matches items by id and redraws a row when the
 * items are not equal.
 */
package com.selnozo.companion.voucher.vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemVoucherBinding
import com.selnozo.companion.promotion.databinding.ItemVoucherLoadingBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus

class VouchersAdapter constructor(
    private val onClickItemListener: (VoucherItem, Int) -> Unit,
) : LoadMoreListAdapter<VoucherItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A position at or beyond currentList.size is the loading footer. For example, with 10 items,
     * position 10 gives VIEW_TYPE_LOADING and position 9 gives VIEW_TYPE_VOUCHER.
     */
    override fun getItemViewType(position: Int) =
        if (position >= currentList.size) VIEW_TYPE_LOADING else VIEW_TYPE_VOUCHER

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Loading rows carry no data, so only voucher holders are bound. A null item leaves
            // the row unchanged.
            holder !is VoucherViewHolder -> return
            else -> getItem(position)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two types returned by getItemViewType are expected here; any other value
        // throws.
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemVoucherLoadingBinding.inflate(inflater, parent, false)
                return LoadingViewHolder(binding)
            }

            VIEW_TYPE_VOUCHER -> {
                val binding = ItemVoucherBinding.inflate(inflater, parent, false)
                return VoucherViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class VoucherViewHolder(viewBinding: ItemVoucherBinding) :
        BasePagingViewHolder<VoucherItem, ItemVoucherBinding>(viewBinding) {

        private val binding: ItemVoucherBinding = viewBinding

        /**
         * This placeholder is shared by every binder below and is read once per holder.
         */
        private val placeholder = itemView.context.getString(R.string.common_dot_default)

        private fun bindUsage(voucherItem: VoucherItem) {
            val usageText = voucherItem.getUsageCountText()
            // Null or empty usage text hides the whole usage row instead of showing the
            // placeholder.
            if (usageText.isNullOrEmpty()) {
                binding.llUsageApplied.gone()
                return
            }
            binding.llUsageApplied.show()
            binding.usageAppliedText.text = usageText
        }

        private fun loadIcon(iconUrl: String?) {
            // The radius is converted to pixels on every bind. ic_voucher_white is passed as the
            // placeholder drawable.
            val cornerRadius = itemView.resources.getDimensionPixelSize(R.dimen.dimen8dp)
            ImageUtils.loadImageWidthRound(
                binding.icon,
                imgUrl = iconUrl,
                placeHolder = R.drawable.ic_voucher_white,
                radius = cornerRadius,
            )
        }

        private fun bindExpiredOn(voucherItem: VoucherItem) {
            // When isHideEndDate is set the row is hidden; otherwise an empty formatted date falls
            // back to the placeholder.
            if (voucherItem.isHideEndDate) {
                binding.llExpiredOn.gone()
                return
            }
            binding.llExpiredOn.show()
            binding.expiredDate.text =
                voucherItem.getFormattedExpiryDate().ifEmpty { placeholder }
        }

        private fun bindStatus(status: VoucherStatus?) {
            // A null status sets only the text and leaves the text color unchanged.
            if (status == null) {
                binding.status.text = placeholder
                return
            }

            // Only these four statuses get their own title and color. Any other status shows the
            // placeholder without setting a color.
            when (status) {
                VoucherStatus.Unavailable,
                VoucherStatus.Available,
                VoucherStatus.Revoked,
                VoucherStatus.Used,
                    -> {
                    binding.status.text = itemView.context.getString(status.titleRes)
                    val color = ContextCompat.getColor(itemView.context, status.colorRes)
                    binding.status.setTextColor(color)
                }

                else -> binding.status.text = placeholder
            }
        }

        private fun bindName(voucherItem: VoucherItem) {
            val name = voucherItem.name
            // A null or empty name hides the view. The placeholder is set only for null, so an
            // empty name leaves empty, hidden text.
            binding.tvName.showOrGone(!name.isNullOrEmpty())
            binding.tvName.text = name ?: placeholder
        }

        private fun bindDetail(voucherItem: VoucherItem) {
            val discountText = voucherItem.getDiscountText(itemView.context)
            binding.title.text = discountText
        }

        private fun bindVinCode(vinCode: String?) {
            binding.tvVinCode.showOrGone(!vinCode.isNullOrEmpty())
            binding.tvVinCode.text = vinCode ?: placeholder
        }

        private fun bindVoucherCode(voucherCode: String?) {
            // A blank code such as "  " counts as empty and shows the placeholder. Other codes are
            // shown untrimmed.
            val isEmpty = voucherCode?.trim().isNullOrEmpty()
            binding.voucherCodeText.text =
                if (isEmpty) placeholder else voucherCode
        }

        /**
         * Every binder runs on each bind, so a recycled view has all its fields overwritten. The
         * click listener is replaced each time.
         */
        fun bind(voucherItem: VoucherItem) {
            loadIcon(voucherItem.iconUrl)
            bindDetail(voucherItem)
            bindName(voucherItem)
            bindVinCode(voucherItem.vinCode)
            bindVoucherCode(voucherItem.code)
            bindExpiredOn(voucherItem)
            bindStatus(voucherItem.status)
            bindUsage(voucherItem)

            itemView.setDebouncedClickListener {
                // The position is read at click time, so it reflects moves since binding. It can
                // be RecyclerView.NO_POSITION while the row is being removed.
                onClickItemListener.invoke(voucherItem, bindingAdapterPosition)
            }
        }
    }

    inner class LoadingViewHolder(viewBinding: ItemVoucherLoadingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val VIEW_TYPE_VOUCHER = 5555
        private const val VIEW_TYPE_LOADING = 6100

        private val diffCallback = object : DiffUtil.ItemCallback<VoucherItem>() {
            // The id identifies the same voucher across list updates. The content check then
            // relies on VoucherItem's equals.
            override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem) =
                oldItem == newItem
        }
    }
}
