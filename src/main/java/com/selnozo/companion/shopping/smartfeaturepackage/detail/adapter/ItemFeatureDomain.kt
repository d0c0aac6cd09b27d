/*
 * Describes one row of FeatureInfoAdapter: itemType picks header or feature, and headerTitle and
 * feature carry the content. The three var fields are written by FeatureInfoAdapter.submitList for
 * layout. diffCallback treats any two items with the same itemType as the same item. DiffUtil then
 * reports changes as content updates, decided by comparing the title, the layout flags and the
 * features.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.shoppingKit.data.model.FeatureInProduct

class ItemFeatureDomain(
    val itemType: Int,
    val headerTitle: String? = null,
    val feature: FeatureInProduct? = null,
    var isShowDivider: Boolean = true,
    var backgroundResID: Int? = null,
    var isPaddingTop: Boolean = true,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemFeatureDomain>() {
            override fun areItemsTheSame(
                oldItem: ItemFeatureDomain, newItem: ItemFeatureDomain
            ) = oldItem.itemType == newItem.itemType

            override fun areContentsTheSame(
                oldItem: ItemFeatureDomain, newItem: ItemFeatureDomain
            ): Boolean {
                return oldItem.headerTitle == newItem.headerTitle
                        && oldItem.isPaddingTop == newItem.isPaddingTop
                        && oldItem.isShowDivider == newItem.isShowDivider
                        && oldItem.backgroundResID == newItem.backgroundResID
                        && FeatureInProduct.areItemsSame(
                    oldItem.feature, newItem.feature
                )
            }
        }
    }
}
