/*
 * Works the same way as CreatorScreenEventForwarder: every event passed in goes straight to
 * receiver.intent, and none is filtered.
 */
package com.selnozo.companion.feature.community.presentation.post

internal class CreatorScreenEventForwarderAlt(
    private val receiver: CreatorViewModel
) : (CreatorEvent) -> Unit {
    override fun invoke(event: CreatorEvent) {
        receiver.intent(event)
    }
}
