/*
 * Runs the onboarding topic picker, with handleEvent routing screen events to loading, toggling or
 * submitting topics. Topics load only when a GetTopic event arrives, and until then state stays
 * Loading and other events are dropped. Submitting sends the selected ids and emits NavigateToHome
 * once the result flow emits.
 */
package com.selnozo.companion.feature.community.presentation.launching

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.SelectTopicsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OnboardViewModel @Inject constructor(
    private val getListTopicUseCase: GetListTopicUseCase,
    private val selectTopicsUseCase: SelectTopicsUseCase
): BaseComposeViewModel<OnboardState, OnboardEvent, OnboardEffect>(OnboardState.Loading) {

    private var topicsJob: Job? = null

    override fun onEvent(event: OnboardEvent) {
        when (event) {
            is OnboardEvent.GetTopic -> loadTopics()
            is OnboardEvent.TopicClicked -> toggleTopic(event.topic)
            is OnboardEvent.ContinueClicked -> submitSelectedTopics()
        }
    }

    private fun loadTopics() {
        // Each emission replaces state with a fresh Success whose isEnable is back to false, and
        // catchAndEmit gets an empty list as its fallback.
        if (topicsJob?.isActive == true || state is OnboardState.Success) return
        topicsJob = getListTopicUseCase()
            .catchAndEmit(emptyList())
            .onEach { topics->
            setState(
                OnboardState.Success(topics)
            )
        }.launchIn(viewModelScope)
    }

    private fun toggleTopic(topic: Topic) {
        val currentState = state as? OnboardState.Success ?: return

        // The flip starts from the topic carried by the event, so that topic must hold the current
        // isSelected value.
        val updatedTopic = topic.copy(
            isSelected = !topic.isSelected
        )

        val updatedTopics = currentState.topics.toMutableList()
        // Finds the entry by id and swaps in the flipped copy, keeping list order.
        val index = updatedTopics.indexOfFirst { it.id == topic.id }
        updatedTopics[index] = updatedTopic

        // For example, with two topics selected, clicking a third gives a count of 3 and enables
        // Continue, and clicking it again drops the count back to 2.
        val selectedCount = updatedTopics.count { it.isSelected }

        // Continue becomes available once at least three topics are selected
        setState(
            currentState.copy(
                topics = updatedTopics,
                isEnable = selectedCount >= 3
            )
        )
    }

    private fun submitSelectedTopics()  {
        val currentState = state as? OnboardState.Success ?: return

        // Only the ids are sent, in list order.
        val selectedIds =
            currentState.topics
                .filter { it.isSelected }
                .map { it.id }

        handleFlow(
            selectTopicsUseCase.selectTopics(
                selectedIds
            )
        ).onEach {
            // Runs for every emission of the flow that handleFlow returns.
            navigateToHome()
        }.launchIn(viewModelScope)
    }

    private fun navigateToHome() = emitEffect(OnboardEffect.NavigateToHome)
}
