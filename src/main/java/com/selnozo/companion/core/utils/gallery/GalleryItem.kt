/*
 * Describes one gallery entry that can be passed as a Parcelable and compared by list adapters
 * through a shared DiffUtil callback.
 */
package com.selnozo.companion.core.utils.gallery

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryItem(
    val index : Int? = null,
    var name: String? = null,
    val time: Long? = null,
    val url: String? = null,
    val tokenRequired: Boolean = false,
    val downloadName : String? = name,
    val src : Int? = null,
) :
    Parcelable {
    companion object {
        /**
         * Identity uses full data-class equality, so any field change counts as a new item;
         * content equality compares only index, name, time, url and src.
         */
        val itemCallback = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
                oldItem.index == newItem.index && oldItem.name == newItem.name && oldItem.time == newItem.time && oldItem.url == newItem.url && oldItem.src == newItem.src


            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) = (oldItem == newItem)
        }
    }
}
