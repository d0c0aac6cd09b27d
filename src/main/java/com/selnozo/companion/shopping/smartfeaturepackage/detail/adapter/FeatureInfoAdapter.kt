/*
 * Feeds a mixed list of header rows and feature rows to a RecyclerView, choosing the row layout
 * from each item's itemType. submitList first walks the list and writes each item's background
 * attribute, divider flag and top-padding flag, so that a run of features under a header draws as
 * one grouped block. It then passes the list to ListAdapter for diffing. The view holders read
 * those flags back in bind, so they must be set before the list reaches super.submitList.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.shopping.R

/**
 * The callback is not called here; it is handed to every feature holder that is created.
 */
class FeatureInfoAdapter(
    private var onOpenVideoPlayer: (videoUrl: String?, name: String?) -> Unit,
) : ListAdapter<ItemFeatureDomain, RecyclerView.ViewHolder>(ItemFeatureDomain.diffCallback) {

    companion object {
        const val VIEW_TYPE_HEADER = 504
        const val VIEW_TYPE_FEATURE = 503
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any itemType other than the header value, including an unknown one, is shown as a
        // feature row.
        return if(item.itemType == VIEW_TYPE_HEADER) VIEW_TYPE_HEADER else VIEW_TYPE_FEATURE
    }

    override fun submitList(list: List<ItemFeatureDomain>?) {
        // Example for the list [H, F, F, H, F]: index 0 gets the middle background and no top
        // padding. Index 1 is followed by a feature, so it stays middle. Index 2 is followed by a
        // header, so it loses its divider and gets the bottom background with ripple. Index 3 gets
        // the top background. Index 4 is last, so it loses its divider and gets the bottom
        // background. A one-item list takes only the first branch.
        list?.forEachIndexed { index, data ->
            data.backgroundResID = when {
                // Item đầu tiên
                index == 0 -> {
                    data.isPaddingTop = false
                    R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
                }
                // Item cuối cùng
                index == list.size - 1 -> {
                    if (data.itemType == VIEW_TYPE_FEATURE) {
                        data.isShowDivider = false
                    }
                    R.attr.defaultCustomItemBottomBackgroundWithoutRipple
                }

                // Item là header và không phải item cuối
                data.itemType == VIEW_TYPE_HEADER -> R.attr.defaultCustomItemTopBackgroundWithoutRipple

                // Item tiếp theo là header thì sẽ có background riêng (bottom có ripple)
                list[index + 1].itemType == VIEW_TYPE_HEADER -> {
                    data.isShowDivider = false
                    R.attr.defaultCustomItemBottomBackground
                }

                // Item bình thường
                else -> R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
            }
        }

        super.submitList(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.run {
            when (holder) {
                is FeatureInfoViewHolder -> holder.bind(this)
                is HeaderDomainViewHolder -> holder.bind(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_header_domain_sota, parent, false
            )
            HeaderDomainViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_feature_in_sota_package, parent, false
            )
            FeatureInfoViewHolder(binding, onOpenVideoPlayer)
        }

    }
}
