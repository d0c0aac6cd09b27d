/*
 * Tells a RecyclerView list diff how GLAction items compare, using one field check for both
 * identity and contents and a set-based change payload.
 */
package com.selnozo.companion.settingskit.data.model

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil

internal object GLActionDiffCallback : DiffUtil.ItemCallback<GLAction>() {
    /**
     * Compares base fields and label only; parameters and subclass fields such as stockId or
     * latitude are not checked, so items differing only there count as equal.
     */
    private fun allFieldsEqual(oldItem: GLAction, newItem: GLAction): Boolean {
        return oldItem.id == newItem.id &&
            oldItem.name == newItem.name &&
            oldItem.description == newItem.description &&
            oldItem.position == newItem.position &&
            oldItem.label == newItem.label
    }
    override fun areItemsTheSame(oldItem: GLAction, newItem: GLAction): Boolean {
        return allFieldsEqual(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: GLAction, newItem: GLAction): Boolean {
        return allFieldsEqual(oldItem, newItem)
    }

    /**
     * The set holds 0 once when the items differ by equals or by position, and stays empty
     * otherwise.
     */
    override fun getChangePayload(oldItem: GLAction, newItem: GLAction): Any? {
        val payloads = ArraySet<Any?>()
        if (oldItem != newItem) {
            payloads.add(0)
        }

        if (oldItem.position != newItem.position) {
            payloads.add(0)
        }
        return payloads
    }
}
