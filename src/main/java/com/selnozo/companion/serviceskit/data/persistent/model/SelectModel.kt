/*
 * Parcelable key/value option with a mutable selection flag, plus a DiffUtil item callback. The
 * callback's areContentsTheSame checks full data-class equality, and areItemsTheSame matches items by key only.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectModel(
    val key: String,
    var value: String? = null,
    var isSelect: Boolean = false,
) : Parcelable {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SelectModel>() {

            override fun areContentsTheSame(oldItem: SelectModel, newItem: SelectModel): Boolean {
                return oldItem == newItem
            }

            // Items sharing a key count as the same item, even when value or isSelect differ.
            override fun areItemsTheSame(oldItem: SelectModel, newItem: SelectModel): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }
}
