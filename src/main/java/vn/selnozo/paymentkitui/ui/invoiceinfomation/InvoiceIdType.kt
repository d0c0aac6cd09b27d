/*
 * Describes one option in the identity-document type list: a title string resource plus flags for
 * whether it is selected and whether it is the passport option. It is made Parcelable through
 * @Parcelize, and carries the DiffUtil callback that the list adapter uses to compare old and new
 * lists.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceIdType(
    private val titleResId: Int,
    private val isSelected: Boolean,
    private val isPassportCode: Boolean,
) : Parcelable {

    fun getTitleResId(): Int = titleResId

    /**
     * Returns the same value as getTitleResId; the view holder reads this one for the displayed
     * text.
     */
    fun getStringResId(): Int {
        return titleResId
    }

    fun isPassportCode(): Boolean {
        return isPassportCode
    }

    fun isSelected() = isSelected

    companion object {
        val diffCallback: DiffUtil.ItemCallback<InvoiceIdType> =
            object : DiffUtil.ItemCallback<InvoiceIdType>() {
                override fun areItemsTheSame(
                    oldItem: InvoiceIdType,
                    newItem: InvoiceIdType
                ): Boolean {
                    // Identity uses full data-class equality, so a copy whose isSelected flag
                    // flipped counts as a different item to DiffUtil.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: InvoiceIdType,
                    newItem: InvoiceIdType
                ): Boolean {
                    // Contents compare only the title resource and ignore both flags.
                    return oldItem.getTitleResId() == newItem.getTitleResId()
                }
            }
    }

}
