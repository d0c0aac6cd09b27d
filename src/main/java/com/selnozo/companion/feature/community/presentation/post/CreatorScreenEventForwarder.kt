/*
 * Lets a CreatorViewModel serve as a (CreatorEvent) -> Unit callback, handing each event unchanged
 * to intent.
 */
package com.selnozo.companion.feature.community.presentation.post

internal class CreatorScreenEventForwarder(
    private val receiver: CreatorViewModel
) : (CreatorEvent) -> Unit {
    override fun invoke(event: CreatorEvent) {
        receiver.intent(event)
    }
}
