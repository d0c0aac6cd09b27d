/*
 * Holds one selectable option for a list and is Parcelable. Only isSelected is mutable. equals and
 * hashCode cover all four fields, and the DiffUtil callback matches rows by id before comparing
 * those same four fields.
 */
package com.selnozo.companion.core.base.ui.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemChoice(
    val id: String?,
    val title: String?,
    val content: String?,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Includes isSelected, so toggling it changes equality and the hash. An instance toggled while
     * held in a HashSet or as a map key is then no longer found by lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemChoice) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (content != other.content) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for null, so null id, title or content hash without
        // error.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemChoice(id=$id, title=$title, content=$content, isSelected=$isSelected)"
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<ItemChoice> =
            object : DiffUtil.ItemCallback<ItemChoice>() {
                override fun areItemsTheSame(
                    oldItem: ItemChoice,
                    newItem: ItemChoice
                ): Boolean {
                    // A null id on both sides counts as the same item.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ItemChoice,
                    newItem: ItemChoice
                ): Boolean {
                    return oldItem.title == newItem.title &&
                            oldItem.content == newItem.content &&
                            oldItem.id == newItem.id &&
                            oldItem.isSelected == newItem.isSelected
                }
            }
    }
}
