/*
 * Tells DiffUtil how to compare service centers: two rows are the same item when their ids match,
 * and unchanged only when the whole objects are equal.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom.adapter

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter

object GlServiceCenterItemCallback : DiffUtil.ItemCallback<GlServiceCenter>() {
    override fun areContentsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean =
        oldItem.id == newItem.id

}
