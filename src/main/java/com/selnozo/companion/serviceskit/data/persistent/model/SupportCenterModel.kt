/*
 * Holds one support-center entry (type, icon and title resources, optional link) and a DiffUtil
 * item callback for it. In that callback, a checks full equality of all four fields, while b
 * matches items by type alone.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

data class SupportCenterModel(
    val type: SupportCenterType?,
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val descLink: String?,
) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SupportCenterModel>() {
            override fun areContentsTheSame(
                oldItem: SupportCenterModel,
                newItem: SupportCenterModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SupportCenterModel,
                newItem: SupportCenterModel
            ): Boolean {
                // Two entries with the same type, or with both types null, count as the same item
                // regardless of icon, title or link.
                return oldItem.type == newItem.type
            }
        }
    }
}
