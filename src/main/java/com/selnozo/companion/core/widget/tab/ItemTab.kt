/*
 * Models one tab label with its selection flag and supplies the DiffUtil callback a list adapter
 * uses to compare tab lists; equality covers both fields, so a change in selection counts as
 * changed content.
 */
package com.selnozo.companion.core.widget.tab

import androidx.recyclerview.widget.DiffUtil

class ItemTab(val textLabel: String, val isSelected: Boolean) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemTab>() {
            // Identity is the label alone, so two tabs with the same label count as one item, and
            // toggling selection is seen as an update rather than a move.
            override fun areItemsTheSame(oldItem: ItemTab, newItem: ItemTab): Boolean {
                return oldItem.textLabel == newItem.textLabel
            }

            override fun areContentsTheSame(oldItem: ItemTab, newItem: ItemTab): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemTab) return false
        if (textLabel != other.textLabel) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = textLabel.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemTab(textLabel=$textLabel, isSelected=$isSelected)"
    }
}
