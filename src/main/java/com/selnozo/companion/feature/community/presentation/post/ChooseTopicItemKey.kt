/*
 * keyOf and items are fixed at construction; keyOf receives the raw item, and an index outside
 * items throws.
 */
package com.selnozo.companion.feature.community.presentation.post

/** Maps an item index to the result of [keyOf] for the item at that index. */
class ChooseTopicItemKey(
    private val keyOf: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }
}
