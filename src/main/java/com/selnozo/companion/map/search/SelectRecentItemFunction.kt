/*
 * Lets a recent-item selection by position be invoked like a function, forwarding to
 * doSelectRecentItem.
 */
package com.selnozo.companion.map.search

private class SelectRecentItemFunction(
    private val receiver: SearchLocationViewModel,
) {
    suspend operator fun invoke(
        position: Int,
    ) = receiver.doSelectRecentItem(position)
}
