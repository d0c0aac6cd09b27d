/*
 * Fills a header row with its title, falling back to the unknown-value string when the title is
 * null. It applies the background chosen by FeatureInfoAdapter.submitList to the title view, not
 * to the root. It also hides the top padding view on the first row of the list.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemHeaderDomainSotaBinding

class HeaderDomainViewHolder(private val viewBinding: ViewBinding): BaseViewHolder<ItemFeatureDomain>(viewBinding.root) {

    override fun bind(item: ItemFeatureDomain) {
        if (viewBinding !is ItemHeaderDomainSotaBinding) return

        with(viewBinding) {
            item.headerTitle?.let { tvTitleDomain.text = it } ?: tvTitleDomain.setText(R.string.common_value_unknown)

            // Sử dụng extension function để set background
            item.backgroundResID?.let { resId ->
                tvTitleDomain.setBackgroundFromAttr(resId)
            }
            // submitList clears isPaddingTop only for the row at index 0.
            viewPaddingTop.visibility = if (item.isPaddingTop) View.VISIBLE else View.GONE
        }
    }
}
