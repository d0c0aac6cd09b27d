/*
 * UI state for the climate section, which starts in loading with a default Climate.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.domain.model.Climate

@Stable
data class ClimateState(
    val isLoading: Boolean = true,
    val climate: Climate = Climate(),
)
