/*
 * Holds one payment-method list entry: a tag plus optional string and drawable resource ids.
 * Equality and the hash cover all three fields. The companion holds a DiffUtil callback for
 * comparing these entries.
 */
package com.selnozo.companion.global.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

class GLItemPaymentMethod(
    val itemTag: String,
    @StringRes
    val titleRes: Int? = null,
    @DrawableRes
    val subImage: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GLItemPaymentMethod

        if (itemTag != other.itemTag) return false
        if (titleRes != other.titleRes) return false
        if (subImage != other.subImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemTag.hashCode()
        // A null resource id hashes as 0, so tag "card" with no title and no image hashes as 31 *
        // 31 * "card".hashCode().
        result = 31 * result + (titleRes ?: 0)
        result = 31 * result + (subImage ?: 0)
        return result
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLItemPaymentMethod>() {

            // Items match only on full equality, while contents are compared by tag alone.
            override fun areItemsTheSame(
                oldItem: GLItemPaymentMethod,
                newItem: GLItemPaymentMethod
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: GLItemPaymentMethod,
                newItem: GLItemPaymentMethod
            ) = oldItem.itemTag == newItem.itemTag
        }
    }
}
