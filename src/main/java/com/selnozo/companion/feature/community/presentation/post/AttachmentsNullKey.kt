/*
 * Ignores its argument and returns null, so every item gets the same value.
 */
package com.selnozo.companion.feature.community.presentation.post

/** Default content type of an attachment item: none. */
object AttachmentsNullKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
