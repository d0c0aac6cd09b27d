/*
 * Shows a list of battery leasing status items, giving each item one of two row layouts.
 * getItemViewType checks whether an item is an installment, onCreateViewHolder builds the matching
 * view holder with its click callbacks, and onBindViewHolder passes the item to that holder. List
 * updates are diffed with the model's own callback.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.managers.MarketEnum
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.charginguikit.ui.batteryleasing.viewholder.ItemBatteryLeasingCommonDetailViewHolder
import vn.selnozo.charginguikit.ui.batteryleasing.viewholder.ItemBatteryLeasingInstallmentDetailViewHolder

/**
 * The constructor callbacks are kept for the adapter's whole life and handed to every view holder
 * it creates.
 */
class ItemBatteryLeasingDetailAdapter(
    private val currentMarket: MarketEnum,
    private val ivPolicyOnClick: (Any?) -> Unit,
    private val goToBillOnClick: () -> Unit,
    private val onClickTabInitOdo: () -> Unit,
    private val changePackageOnClick: () -> Unit,
    private val paymentVerificationOnClick: () -> Unit,
) : ListAdapter<BatteryLeasingStatusModel, RecyclerView.ViewHolder>(
    BatteryLeasingStatusModel.getDiffCallback()
) {
    // View types: 12 for installment items, 11 for all others
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.isInstallment() -> 12
            else -> 11
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the item is null, nothing is bound. A holder that is neither known type is also left
        // unbound.
        getItem(position)?.let { data ->
            when (holder) {
                is ItemBatteryLeasingCommonDetailViewHolder -> holder.bind(data)
                is ItemBatteryLeasingInstallmentDetailViewHolder -> holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The 12 here must match getItemViewType. Any other value, even an unknown one, falls
        // through to the common holder.
        return when {
            (viewType == 12) -> {
                // Installment rows get only the payment verification callback.
                ItemBatteryLeasingInstallmentDetailViewHolder.create(
                    parent,
                    paymentVerificationOnClick
                )
            }

            else -> {
                // Common rows get the market and all five callbacks.
                ItemBatteryLeasingCommonDetailViewHolder.create(
                    parent,
                    currentMarket,
                    ivPolicyOnClick,
                    goToBillOnClick,
                    onClickTabInitOdo,
                    changePackageOnClick,
                    paymentVerificationOnClick
                )
            }
        }
    }

    companion object
}
