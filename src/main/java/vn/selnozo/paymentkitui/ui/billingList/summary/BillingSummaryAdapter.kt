/*
 * Feeds BillModel rows into a RecyclerView and updates changed rows in part instead of rebinding
 * them fully. The diff callback records which fields differ as indices 0 to 6 in a set. The
 * payload overload maps each index back to one bind method of BillingSummaryViewHolder. Header
 * binding looks at the rows before and after, because rows with the same vehicle form one visual
 * group.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillPromotion

class BillingSummaryAdapter(
    private val onPromotionItemClickListener: (BillPromotion) -> Unit,
    private val onClickInfoListener: (BillModel) -> Unit,
    private val onClickVoucherDiscount: () -> Unit
) :
    ListAdapter<BillModel, BillingSummaryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BillModel>() {
            // Position is part of identity, so a bill whose position field changes is treated as
            // removed and reinserted, not as moved or updated.
            override fun areItemsTheSame(oldItem: BillModel, newItem: BillModel): Boolean =
                oldItem.id == newItem.id
                        && oldItem.position == newItem.position

            override fun areContentsTheSame(oldItem: BillModel, newItem: BillModel): Boolean {
                return oldItem == newItem
            }

            // Each index marks one part of the row that has to be bound again.
            override fun getChangePayload(oldItem: BillModel, newItem: BillModel): Any? {
                // An ArraySet keeps each index once, however many checks fire.
                val payload = ArraySet<Int>()

                if (oldItem.position != newItem.position) payload.add(0)
                if (oldItem.type !== newItem.type) payload.add(1)
                if (oldItem.id != newItem.id) payload.add(2)
                if (oldItem.finalAmount != newItem.finalAmount) payload.add(3)

                // Only the first debt bill is compared, because bindLateFee and
                // bindVoucherDiscount only read the first one.
                if (oldItem.debtBills?.firstOrNull() != newItem.debtBills?.firstOrNull()) payload.add(
                    4
                )

                if (oldItem.discount != newItem.discount) payload.add(5)
                if (oldItem.voucherDiscountAmount != newItem.voucherDiscountAmount) payload.add(6)

                return payload
            }
        }
    }

    override fun onBindViewHolder(holder: BillingSummaryViewHolder, position: Int) {
        val item = this.getItem(position)
        item?.let {
            // getItem throws for index -1 or past the end, and runCatching turns that into null.
            // So the first and last rows count as group edges.
            holder.bindHeader(it, runCatching { getItem(position - 1) }
                .getOrNull(), runCatching { getItem(position + 1) }.getOrNull())
            holder.bindType(it)
            holder.bindDescription(it)
            holder.bindAmount(it)
            holder.bindLateFee(it)
            holder.bindPromotions(it)
            holder.bindVoucherDiscount(it)
        }
    }

    override fun onBindViewHolder(
        holder: BillingSummaryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, for example on first display or a full change, every part of the row is
        // bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = this.getItem(position)
            item?.let {
                // RecyclerView can merge several pending payloads for one row into this list, so
                // each set is applied in turn.
                payloads.forEach { payload ->
                    (payload as ArraySet<*>).forEach { index ->
                        when (index as? Int) {
                            // The header is rebound only when the item's own position field
                            // changed. Its corners depend on its neighbours' vehicle ids.
                            0 -> holder.bindHeader(
                                it, runCatching { getItem(position - 1) }.getOrNull(),
                                runCatching { getItem(position + 1) }.getOrNull()
                            )

                            1 -> holder.bindType(it)
                            2 -> holder.bindDescription(it)
                            3 -> holder.bindAmount(it)
                            4 -> holder.bindLateFee(it)
                            5 -> holder.bindPromotions(it)
                            6 -> holder.bindVoucherDiscount(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingSummaryViewHolder {
        return BillingSummaryViewHolder.create(
            parent,
            onPromotionItemClickListener = onPromotionItemClickListener,
            onClickInfoListener = onClickInfoListener,
            onClickVoucherDiscount = onClickVoucherDiscount

        )
    }

}
