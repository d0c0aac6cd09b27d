/*
 * Holds the same diff rules as GlServiceCenterItemCallback: same item when ids match, same
 * contents when the objects are equal.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom.adapter

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter

object GlShowroomItemCallback : DiffUtil.ItemCallback<GlServiceCenter>() {
    override fun areContentsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean =
        oldItem.id == newItem.id

}
