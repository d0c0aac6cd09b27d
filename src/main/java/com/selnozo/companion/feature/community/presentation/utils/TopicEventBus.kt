/*
 * Broadcasts topic changes across the app: emit suspends until the current collectors of
 * getEventFlow take the Update. Collectors that start later never see it, because there is no
 * replay.
 */
package com.selnozo.companion.feature.community.presentation.utils

import com.selnozo.companion.feature.community.domain.model.Topic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object TopicEventBus {

    private val eventFlow = MutableSharedFlow<Event>()

    suspend fun emit(event: Event) {
        eventFlow.emit(event)
    }

    fun getEventFlow(): SharedFlow<Event> = eventFlow

    sealed interface Event {
        data class Update(val topic: Topic) : Event
    }
}
