/*
 * Binds one PackageInfoItem into the title and content texts, using the unknown-value string when
 * either is null. A binding of any other type leaves the row untouched.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemPackageInfoBinding
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem

class PackageInfoViewHolder(private val viewBinding: ViewBinding)
    : BaseViewHolder<PackageInfoItem>(viewBinding.root) {

    override fun bind(item: PackageInfoItem) {
        if (viewBinding !is ItemPackageInfoBinding) return

        with(viewBinding) {
            tvTitleInfo.text = item.title ?: itemView.context.getString(R.string.common_value_unknown)
            tvContentInfo.text = item.content ?: itemView.context.getString(R.string.common_value_unknown)

        }
    }
}
