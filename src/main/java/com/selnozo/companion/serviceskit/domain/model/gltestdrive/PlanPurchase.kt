/*
 * Selectable plan-purchase option that Parcelize makes Parcelable and that RecyclerView adapters
 * can diff through the shared diffCallback; isSelect is its only mutable field.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
class PlanPurchase(
    val id: String? = null,
    val stringId: Int? = null,
    val name: String? = null,
    var isSelect: Boolean = false,
    val value: String? = null
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PlanPurchase>() {
            override fun areItemsTheSame(oldItem: PlanPurchase, newItem: PlanPurchase): Boolean {
                // Identity also checks isSelect, stringId and name, so flipping isSelect makes
                // DiffUtil treat the row as a different item, not a changed one.
                return oldItem.id == newItem.id
                        && oldItem.isSelect == newItem.isSelect
                        && oldItem.stringId == newItem.stringId
                        && oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: PlanPurchase, newItem: PlanPurchase): Boolean {
                // PlanPurchase declares no equals, so this compares instances by reference.
                return oldItem == newItem
            }
        }
    }
}
