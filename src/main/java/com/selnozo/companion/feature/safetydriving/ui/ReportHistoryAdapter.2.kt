/*
 * Supplies the DiffUtil callback for history items: rows match by id, and a matched row is redrawn
 * only when equals reports a change.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.feature.safetydriving.data.model.HistoryItem

private val diffItem = object : DiffUtil.ItemCallback<HistoryItem>() {
    override fun areItemsTheSame(
        oldItem: HistoryItem,
        newItem: HistoryItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: HistoryItem,
        newItem: HistoryItem
    ): Boolean {
        return oldItem == newItem
    }
}
