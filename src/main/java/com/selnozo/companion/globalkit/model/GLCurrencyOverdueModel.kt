/*
 * Pairs a currency with its overdue total as a Parcelable. It also supplies a DiffUtil callback so
 * list adapters can work out changes between lists of these items.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLCurrencyOverdueModel(
    val currency: String?,
    val total: Double?
) : Parcelable {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<GLCurrencyOverdueModel> =
            object : DiffUtil.ItemCallback<GLCurrencyOverdueModel>() {
                override fun areItemsTheSame(
                    oldItem: GLCurrencyOverdueModel,
                    newItem: GLCurrencyOverdueModel
                ) = oldItem == newItem

                // Compares the same two fields that data-class equality covers, so items judged
                // the same always have matching contents.
                override fun areContentsTheSame(
                    oldItem: GLCurrencyOverdueModel,
                    newItem: GLCurrencyOverdueModel
                ) = oldItem.currency == newItem.currency &&
                        oldItem.total == newItem.total
            }
    }
}
