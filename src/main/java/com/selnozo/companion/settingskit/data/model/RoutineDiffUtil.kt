/*
 * Tells a RecyclerView list diff which routines are the same entry, and whether a changed row must
 * be rebound.
 */
package com.selnozo.companion.settingskit.data.model

import androidx.recyclerview.widget.DiffUtil

object RoutineDiffUtil : DiffUtil.ItemCallback<Routine>() {
    override fun areItemsTheSame(oldItem: Routine, newItem: Routine): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Routine, newItem: Routine): Boolean {
        return oldItem == newItem
    }
}
