/*
 * Groups the top, bottom and container colors for a gradient backdrop; each defaults to
 * unspecified.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified
)
