/*
 * Marker for view-model screen state, a BaseResult that Compose treats as stable.
 */
package com.selnozo.companion.corecompose

import androidx.compose.runtime.Stable

@Stable
interface BaseState : BaseResult
