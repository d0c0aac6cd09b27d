/*
 * Marker interface bounding BaseViewModel's action type; Compose treats implementations as stable.
 */
package com.selnozo.companion.corecompose

import androidx.compose.runtime.Stable

@Stable
interface BaseAction
