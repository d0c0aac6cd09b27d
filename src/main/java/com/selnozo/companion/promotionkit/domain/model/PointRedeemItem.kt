/*
 * Point-redemption entry with a mutable quantity and plus/minus enable flags. It is built from a
 * PointRedeemItemDto and totals its value and points by quantity.
 */
package com.selnozo.companion.promotionkit.domain.model

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.promotionkit.data.model.PointRedeemItemDto

data class PointRedeemItem(
    var id: String? = null,
    var code: String? = null,
    var description: String? = null,
    var value: Long? = null,
    var point: Long? = null,
    var quantity: Int = 0,
    var isEnableMinus: Boolean = false,
    var isEnableAdd: Boolean = false)
 {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointRedeemItem>() {
            override fun areItemsTheSame(oldItem: PointRedeemItem, newItem: PointRedeemItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PointRedeemItem, newItem: PointRedeemItem): Boolean {
                return oldItem.id == newItem.id
            }
        }

        /**
         * Copies only id, code, description, point and value. Quantity starts at 0 and both flags
         * at false, so the totals are 0 until quantity is set.
         */
        fun fromDto(dto: PointRedeemItemDto) = PointRedeemItem(
            id = dto.id,
            code = dto.code,
            description = dto.description,
            point = dto.point,
            value = dto.value
        )


    }

    /**
     * Returns null when value is null; otherwise quantity times value as a Long, e.g. quantity 3
     * and value 5000 give 15000. The !! is needed because value is a mutable property, which
     * Kotlin does not smart-cast.
     */
    fun getTotalValue(): Long? = if (value == null) null else quantity * value!!

    /**
     * Follows the same rule for points: quantity 2 with point 150 gives 300, and a null point
     * gives null.
     */
    fun getTotalPoint(): Long? = if (point == null) null else quantity * point!!
}
