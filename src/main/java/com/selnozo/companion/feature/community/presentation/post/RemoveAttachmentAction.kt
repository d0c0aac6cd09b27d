/*
 * Calls onRemove with the path it was built with, so callers can invoke it with no arguments.
 */
package com.selnozo.companion.feature.community.presentation.post

internal class RemoveAttachmentAction(
    private val onRemove: (String) -> Unit,
    private val path: String
) : () -> Unit {

    override fun invoke() {
        onRemove(path)
    }
}
