/*
 * Resolves keys only once keyOf and items are both assigned; invoking earlier throws
 * UninitializedPropertyAccessException, and an index outside items throws too.
 */
package com.selnozo.companion.feature.community.presentation.post

/** Maps an item index to the result of [keyOf] for the item at that index. */
class AttachmentsItemKey : (Int) -> Any? {
    internal lateinit var keyOf: (Any) -> Any?
    internal lateinit var items: List<Any>

    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }
}
