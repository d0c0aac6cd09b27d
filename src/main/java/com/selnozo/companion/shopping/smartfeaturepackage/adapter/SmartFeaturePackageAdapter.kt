/*
 * Shows SotaProductDetail packages in a RecyclerView and diffs list updates with
 * SotaProductDetail.DIFF_CALLBACK. Each row is inflated from item_smart_feature_package through
 * data binding. The row is then handed to a SmartFeaturePackageViewHolder along with the two
 * optional click callbacks, which receive the row position and item.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail

class SmartFeaturePackageAdapter(
    private val onItemClicked: ((Int, SotaProductDetail) -> Unit)?,
    private val onBuyOrManageClicked: ((Int, SotaProductDetail) -> Unit)?
) : ListAdapter<SotaProductDetail, RecyclerView.ViewHolder>(SotaProductDetail.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_smart_feature_package,
                parent, false
            )
        return SmartFeaturePackageViewHolder(binding, onItemClicked,onBuyOrManageClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is skipped when the item is null or the holder is not a BaseViewHolder, so that
        // row keeps its old content.
        item?.let { (holder as? BaseViewHolder<SotaProductDetail>)?.bind(it) }
    }
}
