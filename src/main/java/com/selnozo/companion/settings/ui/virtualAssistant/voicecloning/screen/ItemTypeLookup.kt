/*
 * Has the same shape as the key lookup, but its result serves as a content type. The list is read
 * on every call, and nothing is cached.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

/**
 * Maps a list index to the content type of the item at that index.
 */
class ItemTypeLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
