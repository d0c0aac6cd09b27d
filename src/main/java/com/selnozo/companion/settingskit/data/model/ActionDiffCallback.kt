package com.selnozo.companion.settingskit.data.model

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil

/**
 * All five fields must match, and the same check decides both item identity and content equality,
 * so any field change counts as a different item.
 */
object ActionDiffCallback : DiffUtil.ItemCallback<Action>() {
    /**
     * Check if two [Action]s have  same all the data attributes.
     * (actionId, actionName, description, position, label)
     */
    private fun areAllFieldsEqual(oldItem: Action, newItem: Action): Boolean {
        return oldItem.run {
            actionId == newItem.actionId &&
                    actionName == newItem.actionName &&
                    description == newItem.description &&
                    position == newItem.position &&
                    label == newItem.label
        }
    }

    override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
        return areAllFieldsEqual(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
        return areAllFieldsEqual(oldItem, newItem)
    }

    /**
     * Returns an empty set when nothing differs; ArraySet keeps the repeated 0 only once, so any
     * change yields the single entry 0.
     */
    override fun getChangePayload(oldItem: Action, newItem: Action): Any? {
        // Payload set holds the index of the field group to rebind.
        val payloads: ArraySet<Int> = ArraySet()
        if (oldItem != newItem) {
            payloads.add(0)
        }
        if (oldItem.position != newItem.position) {
            payloads.add(0)
        }
        return payloads
    }

}
