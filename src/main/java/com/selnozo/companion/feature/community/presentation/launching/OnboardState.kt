/*
 * Onboarding state: Loading until topics arrive, then Success with topics and the Continue flag.
 */
package com.selnozo.companion.feature.community.presentation.launching

import com.selnozo.companion.feature.community.domain.model.Topic

interface OnboardState {
    object Loading: OnboardState
    data class Success(
        val topics: List<Topic>,
        val isEnable: Boolean = false
    ): OnboardState
}
