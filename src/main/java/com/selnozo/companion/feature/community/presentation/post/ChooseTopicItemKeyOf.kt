/*
 * Behaves exactly like ChooseTopicItemKey: both fields are set once at construction, and an
 * out-of-range index throws.
 */
package com.selnozo.companion.feature.community.presentation.post

/** Maps an item index to the result of [keyOf] for the item at that index. */
class ChooseTopicItemKeyOf(
    private val keyOf: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }
}
