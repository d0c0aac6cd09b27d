/*
 * Shows bill details in a RecyclerView with three row layouts. getItemViewType picks a type id for
 * each item, onCreateViewHolder maps that id to a holder, and onBindViewHolder passes the item to
 * whichever holder class it receives. An unpaid item always gets the overdue row, whatever its
 * bill type.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail.GLBillDetailViewHolder
import com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail.subscription.GLSubscriptionBillDetailViewHolder
import com.selnozo.companion.global.vinfastid.chargingtransaction.overduebilldetail.GLBillOverdueDetailViewHolder
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.GLBillType

class GLBillDetailAdapter : ListAdapter<GLBillDetailModel, RecyclerView.ViewHolder>(GLBillDetailModel.diffCallback) {

    companion object {
        /**
         * These ids only need to differ from one another within this adapter.
         */
        private const val VIEW_TYPE_OVERDUE_BILL = 13
        private const val VIEW_TYPE_SUBSCRIPTION_BILL = 12
        private const val VIEW_TYPE_CHARGING_BILL = 11
    }

    override fun getItemViewType(position: Int): Int {
        val item: GLBillDetailModel = getItem(position)
        // The order of the checks matters. paid is tested first, so an unpaid subscription bill
        // gets the overdue row. When paid is null or true, the type decides. A type other than
        // subscription or charging throws.
        return when {
            item.paid == false -> VIEW_TYPE_OVERDUE_BILL
            item.type == GLBillType.SubscriptionBill -> VIEW_TYPE_SUBSCRIPTION_BILL
            item.type == GLBillType.ChargingBill -> VIEW_TYPE_CHARGING_BILL
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Holders are matched by class, so a holder of any other class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let{
            when (holder) {
                is GLBillDetailViewHolder -> {
                    holder.bind(item)
                }
                is GLSubscriptionBillDetailViewHolder -> {
                    holder.bind(item)
                }
                is GLBillOverdueDetailViewHolder -> {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHARGING_BILL -> GLBillDetailViewHolder.create(parent)
            VIEW_TYPE_SUBSCRIPTION_BILL -> GLSubscriptionBillDetailViewHolder.create(parent)
            VIEW_TYPE_OVERDUE_BILL -> GLBillOverdueDetailViewHolder.create(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
