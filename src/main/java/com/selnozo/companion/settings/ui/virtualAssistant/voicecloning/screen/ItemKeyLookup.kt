/*
 * Turns a per-item key function into an index-based one by reading the list at each index. An
 * out-of-range index throws from the list access.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
