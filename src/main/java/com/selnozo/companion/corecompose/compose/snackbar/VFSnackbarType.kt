/*
 * Defines the two snackbar styles. Each one supplies a two-colour list for gradientBackground and
 * a drawable icon for SnackbarItem. Error and Success differ only in their first colour and icon
 * and share the second colour 0xFF323238. The getters build a new list on every read.
 */
package com.selnozo.companion.corecompose.compose.snackbar

import androidx.compose.ui.graphics.Color
import com.selnozo.companion.corecompose.R

sealed interface VFSnackbarType {
    val colors: List<Color>
    val iconRes: Int

    object Error : VFSnackbarType {
        override val colors: List<Color>
            get() = listOf(
                Color(0xFFFF3434),
                Color(0xFF323238)
            )

        override val iconRes: Int
            get() = R.drawable.ic_snackbar_error
    }

    object Success : VFSnackbarType {
        override val colors: List<Color>
            get() = listOf(
                Color(0xFF1DDD92),
                Color(0xFF323238)
            )

        override val iconRes: Int
            get() = R.drawable.ic_snackbar_success
    }
}
