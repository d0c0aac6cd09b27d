/*
 * Wraps one value with its section id and its place in the section, which sets the row's
 * background and divider.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

data class SectionItem<T>(
    val sectionId: Int,
    val item: T,
    var itemPosition: ItemPosition = ItemPosition.OnlyOne,
    var selected: Boolean = false
) {
    fun updatePosition(listSize: Int, position: Int) {
        itemPosition = when {
            // This case is checked first, so a lone item becomes OnlyOne, not Start.
            listSize == 1 -> ItemPosition.OnlyOne
            position == 0 -> ItemPosition.Start
            position == listSize - 1 -> ItemPosition.End
            else -> ItemPosition.Middle
        }
    }
}
