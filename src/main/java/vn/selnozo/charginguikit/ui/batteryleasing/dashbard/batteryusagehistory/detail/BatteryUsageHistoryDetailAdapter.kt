/*
 * Shows battery leasing usage models in a RecyclerView and picks one of three view holders
 * according to the package type. getItemViewType turns packageTypeName into a view-type code,
 * onCreateViewHolder turns that code back into a holder, and onBindViewHolder binds by checking
 * the holder's class. The model's itemCallback drives the list diffing.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.utils.PackageTypeName
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel

class BatteryUsageHistoryDetailAdapter
    : ListAdapter<BatteryLeasingUsageListModel, RecyclerView.ViewHolder>(BatteryLeasingUsageListModel.itemCallback) {

    // View types: 11 fixed, 12 flexible, 13 odo
    override fun getItemViewType(position: Int): Int {
        // Any package type other than FLEXIBLE or ODO, including an unknown one, falls back to the
        // fixed layout.
        return when (getItem(position).packageTypeName) {
            PackageTypeName.FLEXIBLE -> 12
            PackageTypeName.ODO -> 13
            else -> 11
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If no item is found at this position, nothing is bound.
        getItem(position)?.let {
            when (holder) {
                is BatteryUsageHistoryFixedDetailViewHolder -> {
                    holder.bind(it)
                }

                is BatteryUsageHistoryFlexibleDetailViewHolder -> {
                    holder.bind(it)
                }

                is BatteryUsageHistoryOdoDetailViewHolder -> {
                    holder.bind(it)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers code 11 and any other value, so an unmatched code always yields
        // the fixed holder.
        return when (viewType) {
            12 -> BatteryUsageHistoryFlexibleDetailViewHolder.create(
                parent
            )

            13 -> BatteryUsageHistoryOdoDetailViewHolder.create(
                parent
            )

            else -> BatteryUsageHistoryFixedDetailViewHolder.create(parent)
        }
    }

    companion object
}
