/*
 * Wraps an optional bill id and late fee model under a tag as a list row. Equality covers all
 * three fields, and a DiffUtil callback lets a list adapter match rows by tag and refresh a row
 * when any field changes.
 */
package vn.selnozo.paymentkitui.model

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.paymentkitapi.models.LateFeeModel

class ItemLateFee(
    val itemTag: String,
    val billId: String? = null,
    val lateFeeModel: LateFeeModel? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemLateFee

        if (itemTag != other.itemTag) return false
        if (billId != other.billId) return false
        if (lateFeeModel != other.lateFeeModel) return false

        return true
    }

    /**
     * The hash combines the same fields that equals compares, so equal items hash equally; a null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = itemTag.hashCode()
        result = 31 * result + (billId?.hashCode() ?: 0)
        result = 31 * result + (lateFeeModel?.hashCode() ?: 0)
        return result
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ItemLateFee>() {
            override fun areContentsTheSame(oldItem: ItemLateFee, newItem: ItemLateFee): Boolean = oldItem == newItem
            // The tag alone decides row identity, so a changed fee under an unchanged tag is shown
            // as a content change, not as a new row.
            override fun areItemsTheSame(oldItem: ItemLateFee, newItem: ItemLateFee): Boolean =
                oldItem.itemTag == newItem.itemTag
        }
    }
}
