/*
 * Screen state for the topic list: loading, failed, or loaded with the topics to show.
 */
package com.selnozo.companion.feature.community.presentation.topic

import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface TopicListState {
    object Loading : TopicListState
    object Error : TopicListState
    data class Success(
        val topics: List<Topic>
    ) : TopicListState

}
