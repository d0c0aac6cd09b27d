/*
 * Holds the data for one settings row and turns nullable constructor inputs into concrete
 * defaults: position 102 and enabled true. The companion supplies the comparisons RecyclerView's
 * DiffUtil uses. Items are matched by itemTag, their contents are compared field by field, and for
 * a matched item whose contents changed, a set of flag numbers says which parts changed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.customview

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil

class ItemVaAction(
    val itemTag: String,
    val titleValue: String? = null,
    val titleResId: Int? = null,
    val titleColor: Int? = null,
    val titleSize: Int? = null,
    var descResId: Int? = null,
    desValue: String? = null,
    val descColor: Int? = null,
    val descSize: Int? = null,
    val iconEnd: Int? = null,
    itemPosition: Int? = null,
    isEnable: Boolean? = true,
    val isEnableRadioButton: Boolean = false,
    var isRadioChecked: Boolean = false,
) {
    private var isVisible: Boolean = true

    /**
     * Mutable, and starts out as the desValue constructor argument.
     */
    var descValue: String? = desValue

    // Falls back to the middle position
    var itemPosition: Int = itemPosition ?: 102

    /**
     * A null argument counts as enabled, the same as the default.
     */
    val isEnable: Boolean = isEnable ?: true

    companion object {
        /**
         * Compares every field except isVisible. For example, two items that differ only in
         * descColor are not equal.
         */
        fun areItemsEqual(oldItem: ItemVaAction, newItem: ItemVaAction): Boolean {
            return oldItem.itemTag == newItem.itemTag &&
                    oldItem.titleValue == newItem.titleValue &&
                    oldItem.titleResId == newItem.titleResId &&
                    oldItem.titleColor == newItem.titleColor &&
                    oldItem.titleSize == newItem.titleSize &&
                    oldItem.descValue == newItem.descValue &&
                    oldItem.descResId == newItem.descResId &&
                    oldItem.descColor == newItem.descColor &&
                    oldItem.descSize == newItem.descSize &&
                    oldItem.iconEnd == newItem.iconEnd &&
                    oldItem.isEnable == newItem.isEnable &&
                    oldItem.itemPosition == newItem.itemPosition &&
                    oldItem.isEnableRadioButton == newItem.isEnableRadioButton &&
                    oldItem.isRadioChecked == newItem.isRadioChecked
        }

        val diffCallback: DiffUtil.ItemCallback<ItemVaAction> = object : DiffUtil.ItemCallback<ItemVaAction>() {
            override fun areContentsTheSame(oldItem: ItemVaAction, newItem: ItemVaAction): Boolean {
                return areItemsEqual(oldItem, newItem)
            }

            // Identity rests only on itemTag. A row whose title changed but whose tag stayed the
            // same counts as the same item with changed contents.
            override fun areItemsTheSame(oldItem: ItemVaAction, newItem: ItemVaAction): Boolean {
                return oldItem.itemTag == newItem.itemTag
            }

            // Payload flags: 0 position, 1 title, 2 description, 3 checked state
            override fun getChangePayload(oldItem: ItemVaAction, newItem: ItemVaAction): Any {
                // DiffUtil asks for a payload only for items that are the same, with contents that
                // differ. Changes to colors, sizes, iconEnd or isEnable therefore produce an empty
                // set. For example, a change to isEnable alone returns an empty set.
                val indices = ArraySet<Int>()

                // Because DiffUtil calls this only when the tags already match, flag 0 is in
                // practice raised by a change of position.
                if (oldItem.itemTag != newItem.itemTag || oldItem.itemPosition != newItem.itemPosition) {
                    indices.add(0)
                }

                if (oldItem.titleValue != newItem.titleValue || oldItem.titleResId != newItem.titleResId) {
                    indices.add(1)
                }

                if (oldItem.descValue != newItem.descValue || oldItem.descResId != newItem.descResId) {
                    indices.add(2)
                }

                // For example, toggling isRadioChecked from false to true, with nothing else
                // changed, returns the set {3}.
                if (oldItem.isRadioChecked != newItem.isRadioChecked) {
                    indices.add(3)
                }

                return indices
            }
        }
    }
}
