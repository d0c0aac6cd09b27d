/*
 * Describes a payment method row by tag, with optional title and image resource ids. Equality
 * covers all three fields, and a DiffUtil callback keyed by tag lets a list adapter tell moved
 * rows from changed ones.
 */
package vn.selnozo.paymentkitui.model

import androidx.recyclerview.widget.DiffUtil

class ItemPaymentMethod(
    val itemTag: String,
    val titleRes: Int? = null,
    val subImage: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemPaymentMethod

        if (itemTag != other.itemTag) return false
        if (titleRes != other.titleRes) return false
        if (subImage != other.subImage) return false

        return true
    }

    /**
     * Resource ids are ints, so they enter the hash as themselves; null counts as 0, so null and 0
     * hash alike even though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = itemTag.hashCode()
        result = 31 * result + (titleRes ?: 0)
        result = 31 * result + (subImage ?: 0)
        return result
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ItemPaymentMethod>() {
            override fun areContentsTheSame(
                oldItem: ItemPaymentMethod,
                newItem: ItemPaymentMethod
            ): Boolean = oldItem == newItem

            // Only the tag identifies a row; a new title under the same tag counts as a content
            // change.
            override fun areItemsTheSame(
                oldItem: ItemPaymentMethod,
                newItem: ItemPaymentMethod
            ): Boolean = oldItem.itemTag == newItem.itemTag
        }
    }
}
