/*
 * Broadcasts post changes across the community screens: emit suspends until the current
 * collectors of eventFlow take the event. Collectors that start later never see it, because there
 * is no replay.
 */
package com.selnozo.companion.feature.community.presentation.utils

import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object PostEventBus {

    private val mutableEventFlow = MutableSharedFlow<Event>()

    val eventFlow: SharedFlow<Event> = mutableEventFlow

    suspend fun emit(event: Event) {
        mutableEventFlow.emit(event)
    }

    interface Event {
        data class Create(val post: Post) : Event
        data class Edit(val post: Post) : Event
        data class Update(val post: Post) : Event
        data class Revert(val post: Post) : Event
        data class Delete(val postId: String) : Event
    }
}
