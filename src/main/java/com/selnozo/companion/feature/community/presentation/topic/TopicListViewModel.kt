/*
 * Drives the topic list screen: onEvent maps each TopicListEvent to a fetch, a follow or unfollow
 * call, or a navigation effect. Fetched topics become a Success state, while follow changes are
 * published on TopicEventBus and applied to the list by the subscription started in init. A
 * Compose-observable flag tracks pull-to-refresh separately.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.usecases.FollowTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnFollowTopicUseCase
import com.selnozo.companion.feature.community.presentation.utils.TopicEventBus
import com.selnozo.companion.feature.community.presentation.utils.replaceTopic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TopicListViewModel @Inject constructor(
    private val followTopicUseCase: FollowTopicUseCase,
    private val unfollowTopicUseCase: UnFollowTopicUseCase,
    private val getListTopicUseCase: GetListTopicUseCase,
) : BaseComposeViewModel<TopicListState, TopicListEvent, TopicListEffect>(initialState = TopicListState.Loading) {

    /**
     * Held as Compose state so UI reading refreshing recomposes when it flips; it is true from a
     * Refresh event until that fetch's first result arrives.
     */
    private val _refreshing = mutableStateOf(false)
    val refreshing: Boolean get() = _refreshing.value
    /**
     * Subscribing here keeps the list in sync with bus updates for the whole viewModelScope,
     * including the ones this class emits itself.
     */
    init {
        observeTopicUpdates()
    }
    override fun onEvent(event: TopicListEvent) {
        when (event) {
            is TopicListEvent.GetTopic -> fetchTopics()
            is TopicListEvent.Refresh -> fetchTopics(true)
            is TopicListEvent.TopicItemClicked -> showTopicDetail(event.topic)
            is TopicListEvent.FollowTopicClicked -> followTopic(event.topic)
            is TopicListEvent.UnFollowTopicClicked -> unfollowTopic(event.topic)
        }
    }

    private fun setRefreshing(value: Boolean) {
        _refreshing.value = value
    }

    private fun fetchTopics(isRefresh:Boolean= false) {
        if (isRefresh) {
            setRefreshing(true)
        } else  if (state is TopicListState.Success) {
            return
        }

        // The empty list passed to catchAndEmit is the fallback value; each emitted list replaces
        // the whole state and clears the refreshing flag.
        getListTopicUseCase()
            .catchAndEmit(emptyList())
            .map { TopicListState.Success(it) }
            .onEach {
                setRefreshing(false)
                setState(it) }
            .launchIn(viewModelScope)
    }

    private fun followTopic(topic: Topic) {
        followTopicUseCase(topic.id)
            .loading()
            .onEach {
                // The count is adjusted locally from the clicked topic, e.g. followedCount 10
                // becomes 11, for each value the follow call emits.
                val updatedTopic = topic.copy(followedCount = topic.followedCount + 1, isFollowedByMe = true)

                TopicEventBus.emit(TopicEventBus.Event.Update(updatedTopic))

            }.launchIn(viewModelScope)
    }

    private fun unfollowTopic(topic: Topic) {
        unfollowTopicUseCase.unfollowTopic(topic.id)
            .loading()
            .onEach {
                // Mirror of follow: followedCount 11 becomes 10 and isFollowedByMe turns false.
                val updatedTopic = topic.copy(followedCount = topic.followedCount - 1, isFollowedByMe = false)
                TopicEventBus.emit(TopicEventBus.Event.Update(updatedTopic))

            }.launchIn(viewModelScope)
    }

    /**
     * Only the topic id is passed to the effect.
     */
    private fun showTopicDetail(topic: Topic): Job = emitEffect(TopicListEffect.ShowTopicDetail(topic.id))

    private fun observeTopicUpdates() {
        TopicEventBus.getEventFlow()
            .onEach { event ->
                when (event) {
                    is TopicEventBus.Event.Update -> {
                        val current = state as? TopicListState.Success ?: return@onEach
                        setState(
                            current.copy(topics = current.topics.replaceTopic(event.topic))
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
