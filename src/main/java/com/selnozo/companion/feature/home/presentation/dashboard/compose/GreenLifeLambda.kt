/*
 * A top-level composable lambda that renders GreenLife with an odometer distance of zero.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.home.domain.model.Distance

val greenLifeUI = @Composable {
    GreenLife(odo = Distance(value = 0.0))
}
