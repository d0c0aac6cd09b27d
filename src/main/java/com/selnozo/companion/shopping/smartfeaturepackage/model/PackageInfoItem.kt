/*
 * Parcelable entry for one payment plan option, holding an id, a title, a content text and a
 * mutable selection flag. Equality and hashing cover all four fields, while the shared DiffUtil
 * callback treats items with the same id as the same row and compares the other three fields to
 * decide whether that row must be redrawn.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
class PackageInfoItem(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Two items are equal only when id, title, content and isSelected all match, with null
     * matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageInfoItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (content != other.content) return false
        return isSelected == other.isSelected
    }

    /**
     * Combines the fields with the usual 31 multiplier and counts nulls as 0, keeping it
     * consistent with equals; because isSelected is included, flipping it changes the hash of an
     * item already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackageInfoItem(id=$id, title=$title, content=$content, isSelected=$isSelected)"
    }

    companion object {

        /**
         * callback for diff util to calculate notify event, compare with old list to trigger adapter redraw list
         */
        val diffCallback = object : DiffUtil.ItemCallback<PackageInfoItem>() {

            // Row identity is the id alone, so two items whose ids are both null count as the same
            // row.
            override fun areItemsTheSame(oldItem: PackageInfoItem, newItem: PackageInfoItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PackageInfoItem, newItem: PackageInfoItem): Boolean =
                oldItem.title == newItem.title && oldItem.content == newItem.content && oldItem.isSelected == newItem.isSelected
        }
    }
}
