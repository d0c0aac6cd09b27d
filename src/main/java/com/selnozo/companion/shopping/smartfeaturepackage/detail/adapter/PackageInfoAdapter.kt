/*
 * Shows a list of title and content pairs with one row layout, so every position gets a
 * PackageInfoViewHolder.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem

class PackageInfoAdapter: ListAdapter<PackageInfoItem, RecyclerView.ViewHolder>(PackageInfoItem.diffCallback) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast to the generic type is unchecked because of type erasure; a holder that is not
        // a BaseViewHolder is left unbound.
        getItem(position)?.let {
            (holder as? BaseViewHolder<PackageInfoItem>)?.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored because the adapter does not override getItemViewType and uses a
        // single layout.
        return PackageInfoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_package_info,
                parent,
                false
            )
        )
    }
}
