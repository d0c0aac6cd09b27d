/*
 * RecyclerView list adapter for payment plan options. It inflates item_select_payment_plan rows
 * into PaymentPlantViewHolder and passes the selection callback through to every holder. When a
 * new list is submitted, PackageInfoItem.diffCallback works out which rows need updating.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem

class SelectPaymentPlanAdapter(
    private val onSelectPaymentPlan: (item: PackageInfoItem, position: Int) -> Unit
) : ListAdapter<PackageInfoItem, RecyclerView.ViewHolder>(PackageInfoItem.diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not a BaseViewHolder are skipped; the generic argument of the cast is
        // unchecked.
        getItem(position)?.let { item: PackageInfoItem ->
            (holder as? BaseViewHolder<PackageInfoItem>)?.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because there is a single row type; the data binding is handed over
        // as a plain ViewBinding, and the holder binds it only when it is an
        // ItemSelectPaymentPlanBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_select_payment_plan, parent, false
        )
        return PaymentPlantViewHolder(binding, onSelectPaymentPlan)
    }
}
