/*
 * Ignores the item and returns null on every call, so every topic item gets the same null.
 */
package com.selnozo.companion.feature.community.presentation.post

/** Default content type of a topic item: none. */
object ChooseTopicNullKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
