/*
 * Shows one row per vehicle group of vouchers, and each row hosts a nested list of voucher items
 * that starts collapsed to three entries and expands on "view more". The outer adapter holds the
 * groups. Each view holder builds a fresh inner adapter on every bind and wires its callbacks back
 * to the constructor lambdas. Selecting an item toggles it, recomputes which sibling items stay
 * enabled, and refreshes the visible range with a payload. Around each selection it measures the
 * tapped item's window Y before and after the next layout, and reports the difference through
 * scrollOffset.
 */
package com.selnozo.companion.voucher.toapply

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemVehicleVoucherApplyBinding
import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import timber.log.Timber

class VoucherToApplyAdapter constructor(
    private val onClickItemListener: (item: VoucherItem, position: Int) -> Unit,
    private val onClickViewMore: (item: ItemVoucherApply) -> Unit,
    private val onSelectItem: (itemGroup: ItemVoucherApply, item: VoucherItem) -> Unit,
    private val onQualityChange: (itemGroup: ItemVoucherApply, item: VoucherItem, quality: Int) -> Unit,
    private val scrollOffset: (yOffset: Int) -> Unit
) : RecyclerView.Adapter<VoucherToApplyAdapter.VehicleViewHolder>() {

    /**
     * Groups are held by reference, and bindItem writes isExpand and the item selection and enable
     * flags into them directly, so that state is still there when a row is rebound.
     */
    private val items: MutableList<ItemVoucherApply> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding =
            ItemVehicleVoucherApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    inner class VehicleViewHolder constructor(viewBinding: ItemVehicleVoucherApplyBinding) :
        BasePagingViewHolder<ItemVoucherApply, ItemVehicleVoucherApplyBinding>(viewBinding) {

        private val binding = viewBinding
        private val context = itemView.context

        private val dividerDecoration: InsetDividerDecoration by lazy {
            createDividerDecoration()
        }

        private fun createDividerDecoration(): InsetDividerDecoration {
            return InsetDividerDecoration(
                1,
                ContextCompat.getColor(context, R.color.colorDivider),
                1,
                context.getDimensionPixels(R.dimen.dimen16dp),
                context.getDimensionPixels(R.dimen.dimen16dp)
            )
        }

        private fun updateViewMoreVisibility(itemVoucherApply: ItemVoucherApply) {
            val size = itemVoucherApply.voucherItems?.size ?: 0
            // Example: five vouchers that are not expanded show the link, while three or fewer, or
            // an already expanded group, hide it.
            val isHideViewMore = size <= 3 || itemVoucherApply.isExpand
            if (isHideViewMore) binding.llViewMore.gone()
            else binding.llViewMore.show()
        }

        private fun bindTitle(marketingName: String?, vinCode: String?) {
            // Null or empty parts are dropped and the rest are joined with a leading space, so
            // name "X" and VIN "123" give " X - 123", and if both are missing the result is an
            // empty string.
            val itemTitle = listOf(marketingName, vinCode).filter { !it.isNullOrEmpty() }
                .joinToString(separator = " - ", prefix = " ")
            val title = String.format(context.getString(R.string.CA21602_apply_for_vin), itemTitle)
            binding.titleView.text = title
        }

        /**
         * With nothing selected, each item without a promotion becomes enabled, and items with a
         * promotion keep their current flag. Once an item is selected, an unselected item stays
         * enabled only if the selected item allows multiple apply, it shares that item's campaign
         * code and it has no promotion. Only the first selected item in the list decides this.
         */
        private fun syncItemSelection(voucherItems: List<VoucherItem>) {
            val selectedItem = voucherItems.firstOrNull { it.isSelected }
            if (selectedItem == null) {
                voucherItems.forEach { e ->
                    if (!e.hasPromotion) e.isEnable = true
                }
            } else {
                val isMultipleApplied = selectedItem.hasMultiApply
                val code = selectedItem.campaignCode
                voucherItems.forEach { e ->
                    if (!e.isSelected)
                        e.isEnable = isMultipleApplied && code == e.campaignCode && !e.hasPromotion
                }
            }
        }

        /**
         * The listener removes itself after its first call, so the action runs once, on the next
         * global layout pass.
         */
        private fun doOnLayoutChanged(recyclerView: RecyclerView, action: () -> Unit) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    Timber.d("getLocationInWindow'' doOnLayoutChanged")
                    action.invoke()
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        /**
         * Holds the tapped item's window Y from before the layout change, and null means no
         * baseline has been taken yet.
         */
        private var trackingY: Int? = null
        private fun updateScrollOffset(position: Int) {
            val itemY = IntArray(2)
            // If the item at that position is not laid out, the view is null and itemY stays at 0,
            // which then takes part in the offset.
            val itemView = (binding.rcvVoucher.layoutManager)?.findViewByPosition(position)
            itemView?.getLocationInWindow(itemY)

            val message = "---> getLocationInWindow'' new itemY = ${itemY[1]}, trackingY = $trackingY"
            Timber.d(message)
            val oldY = trackingY
            // The first call only records a baseline, and a later call reports the new value minus
            // the old one, for example 400 then 350 reports -50.
            if (oldY == null) {
                trackingY = itemY[1]
            } else {
                val offSet = itemY[1] - oldY // New Y position vs Old Y position
                Timber.d("offSet: $offSet")
                scrollOffset(offSet)
            }
        }

        fun bindItem(itemVoucherApply: ItemVoucherApply) {
            bindTitle(itemVoucherApply.marketingName, itemVoucherApply.vinCode)

            val items = itemVoucherApply.voucherItems ?: emptyList()

            binding.rcvVoucher.itemAnimator = null
            binding.rcvVoucher.adapter = VoucherItemAdapter(
                onClickItemListener = { item, position ->
                    onClickItemListener(item, position)
                },
                onSelectItem = { item, position ->
                    trackingY = null
                    updateScrollOffset(position)
                    doOnLayoutChanged(binding.rcvVoucher) {
                        // The measurement taken before the toggle set the baseline, so this call
                        // after the layout reports how far the selection moved the item. trackingY
                        // is then cleared for the next tap.
                        updateScrollOffset(position)
                        trackingY = null
                    }

                    item.isSelected = !item.isSelected
                    syncItemSelection(items)
                    if (itemVoucherApply.isExpand) {
                        // When expanded, every item is visible, so the whole list is refreshed.
                        itemAdapter.notifyItemRangeChanged(0, items.size, MULTIPLE_SELECTION)
                    } else {
                        // When collapsed, only three rows are shown, so just those are refreshed,
                        // and the payload lets the inner adapter rebind them partially.
                        itemAdapter.notifyItemRangeChanged(0, 3, MULTIPLE_SELECTION)
                    }

                    onSelectItem(itemVoucherApply, item)
                },
                onQualityChange = { item, quality ->
                    onQualityChange(itemVoucherApply, item, quality)
                }
            )
            // Removing the decoration first keeps a recycled holder from stacking the same divider
            // on each bind.
            binding.rcvVoucher.removeItemDecoration(dividerDecoration)
            binding.rcvVoucher.addItemDecoration(dividerDecoration)

            // Enable flags are recomputed before the items reach the inner adapter, so they match
            // any selection already stored in the group.
            syncItemSelection(items)
            if (itemVoucherApply.isExpand) {
                itemAdapter.updateItems(items)
            } else {
                if (items.size > 3) {
                    itemAdapter.updateItems(items.subList(0, 3))
                } else {
                    itemAdapter.updateItems(items)
                }
            }
            updateViewMoreVisibility(itemVoucherApply)
            // Setting isExpand on the group means later binds of this row show the full list
            // instead of the first three items.
            binding.llViewMore.setDebouncedClickListener {
                itemVoucherApply.isExpand = true
                binding.llViewMore.gone()
                itemAdapter.updateItems(items)
                onClickViewMore(itemVoucherApply)
            }
        }

        /**
         * The cast only holds once bindItem has set a VoucherItemAdapter on the nested list.
         */
        private val itemAdapter: VoucherItemAdapter
            get() {
                return binding.rcvVoucher.adapter as VoucherItemAdapter
            }
    }

    /**
     * A null list clears all rows, and every bind rebuilds the nested adapters.
     */
    fun updateItems(list: List<ItemVoucherApply>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Payload sent with the range refresh after a selection change.
         */
        private const val MULTIPLE_SELECTION = 12
    }
}
