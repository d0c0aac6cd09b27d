/*
 * Shows a pageable list of redeemable vouchers, with a loading row for any position past the end
 * of the current list. getItemViewType picks the row type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills only voucher rows through RedeemViewHolder.bind.
 * Taps on a row or its redeem button reach the two constructor lambdas with the voucher and its
 * current adapter position, and DIFF_CALLBACK decides which rows change on list updates.
 */
package com.selnozo.companion.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemRedeemBinding
import com.selnozo.companion.promotion.databinding.ItemRedeemLoadingBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherItem

class RedeemAdapter(
    private val onClickItemListener: (VoucherItem, Int) -> Unit,
    private val onClickBtnRedeem: (VoucherItem, Int) -> Unit
) : LoadMoreListAdapter<VoucherItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Any position at or past currentList.size is a loading row; with ten vouchers, position 10
     * gets VIEW_ITEM_LOADING. Such a position only comes up if the item count exceeds the list
     * size, which is not set in this class.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= currentList.size -> VIEW_ITEM_LOADING
            else -> VIEW_ITEM_DEFAULT
        }
    }

    /**
     * An unknown view type throws instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ITEM_DEFAULT -> RedeemViewHolder(
                ItemRedeemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_ITEM_LOADING -> LoadingViewHolder(
                ItemRedeemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Loading rows have no data to show, so only voucher holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RedeemViewHolder -> getItem(position)?.let { holder.bind(it) }
        }
    }

    inner class RedeemViewHolder(private val binding: ItemRedeemBinding) :
        BasePagingViewHolder<VoucherItem, ItemRedeemBinding>(binding) {

        /**
         * Read once per holder and reused on every bind.
         */
        private val dotDefault = itemView.context.getString(R.string.common_dot_default)

        private fun ItemRedeemBinding.loadIcon(iconUrl: String?) {
            // A null or empty URL shows the local background drawable; otherwise the URL loads
            // with rounded corners and the same drawable as placeholder.
            if (iconUrl.isNullOrEmpty()) {
                ImageUtils.loadImageResource(icon, R.drawable.background_icon_item)
            } else {
                ImageUtils.loadImageRounded(
                    icon,
                    iconUrl,
                    placeHolder = R.drawable.background_icon_item,
                    radius = itemView.resources.getDimensionPixelSize(R.dimen.dimen8dp)
                )
            }
        }

        // Falls back to the default dot text when the voucher has no description
        private fun ItemRedeemBinding.setDescription(voucherItem: VoucherItem) {
            // The title text comes from the voucher's name field.
            val description = voucherItem.name
            tvTitle.text = if (description.isNullOrEmpty()) dotDefault else description
        }

        private fun ItemRedeemBinding.hideDesType() {
            tvDesType.gone()
        }

        private fun ItemRedeemBinding.setupClickListener(voucherItem: VoucherItem) {
            llOuter.setDebouncedClickListener {
                // The position is read at tap time rather than bind time, so it follows later
                // moves; it can be RecyclerView.NO_POSITION if the holder is no longer attached.
                onClickItemListener.invoke(voucherItem, bindingAdapterPosition)
            }

            btnRedeem.setDebouncedClickListener {
                onClickBtnRedeem.invoke(voucherItem, bindingAdapterPosition)
            }
        }

        /**
         * Holders are recycled, so every bind resets the icon, title, visibility and listeners for
         * the new item.
         */
        fun bind(item: VoucherItem) = binding.run {
            loadIcon(item.iconUrl)
            setDescription(item)
            hideDesType()
            setupClickListener(item)
        }
    }

    inner class LoadingViewHolder(viewBinding: ItemRedeemLoadingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val VIEW_ITEM_DEFAULT = 5555
        private const val VIEW_ITEM_LOADING = 6100

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VoucherItem>() {
            // Rows with the same id count as one voucher, so an edited voucher updates in place.
            override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares with equals; any difference rebinds the row.
            override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
