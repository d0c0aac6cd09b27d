/*
 * User actions on the onboarding screen: requesting topics, toggling one topic, and continuing.
 */
package com.selnozo.companion.feature.community.presentation.launching

import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface OnboardEvent {

    object GetTopic: OnboardEvent
    data class TopicClicked(val topic: Topic): OnboardEvent
    object ContinueClicked: OnboardEvent
}
