/*
 * A sealed choice of edge, which VFSnackbar maps to a top or bottom column arrangement.
 */
package com.selnozo.companion.corecompose.compose.snackbar

sealed interface VFSnackbarPosition {
    object Top : VFSnackbarPosition
    object Bottom : VFSnackbarPosition
}
