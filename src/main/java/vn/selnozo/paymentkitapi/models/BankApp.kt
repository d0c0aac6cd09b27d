/*
 * Parcelable bank-app entry with a shared DiffUtil callback, so list adapters match rows by bank
 * code and redraw a row when any field changes.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankApp(
    val bankCode: String,
    val name: String,
    val productCode: String,
    val select: Boolean = false,
) : Parcelable {
    companion object {
        fun diffCallback(): DiffUtil.ItemCallback<BankApp> =
            object : DiffUtil.ItemCallback<BankApp>() {
                override fun areItemsTheSame(oldItem: BankApp, newItem: BankApp): Boolean {
                    // Identity is bankCode alone, so toggling select keeps the same row and only
                    // refreshes its contents.
                    return oldItem.bankCode == newItem.bankCode
                }

                override fun areContentsTheSame(oldItem: BankApp, newItem: BankApp): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
