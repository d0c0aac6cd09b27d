/*
 * Tells RecyclerView's DiffUtil how to compare GLRoutine items: the item check uses data-class
 * equality over every property, and the content check compares only id.
 */
package com.selnozo.companion.settingskit.data.model

import androidx.recyclerview.widget.DiffUtil

object GLRoutineDiffUtil : DiffUtil.ItemCallback<GLRoutine>() {
    override fun areItemsTheSame(oldItem: GLRoutine, newItem: GLRoutine): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GLRoutine, newItem: GLRoutine): Boolean {
        return oldItem.id == newItem.id
    }

}
