/*
 * Parcelable model for a collapsible group of voucher items, with marketingName and vinCode as its
 * labels. isExpand is the only var, so the expanded state can be flipped on the same instance and
 * still survives parceling. Being a data class, its equals covers all five constructor properties.
 */
package com.selnozo.companion.promotionkit.domain.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemVoucherApply(
    val marketingName: String?,
    val vinCode: String?,
    val voucherItems: List<VoucherItem>?,
    var isExpand: Boolean,
    val hasPromotion: Boolean
) : Parcelable {
    companion object {
        private val diffCallback: DiffUtil.ItemCallback<ItemVoucherApply> =
            object : DiffUtil.ItemCallback<ItemVoucherApply>() {
                override fun areItemsTheSame(
                    oldItem: ItemVoucherApply,
                    newItem: ItemVoucherApply
                ): Boolean {
                    return isSameContent(oldItem, newItem)
                }

                override fun areContentsTheSame(
                    oldItem: ItemVoucherApply,
                    newItem: ItemVoucherApply
                ): Boolean {
                    return oldItem.vinCode == newItem.vinCode
                }
            }

        /**
         * Check if two [ItemVoucherApply] have same content.
         * @param oldItem old item
         * @param newItem new item
         * @return true if two [ItemVoucherApply] have same content.
         */
        fun isSameContent(oldItem: ItemVoucherApply, newItem: ItemVoucherApply) =
            oldItem.marketingName == newItem.marketingName
                    && oldItem.vinCode == newItem.vinCode
                    && oldItem.voucherItems == newItem.voucherItems
                    && oldItem.isExpand == newItem.isExpand
                    && oldItem.hasPromotion == newItem.hasPromotion
    }
}
