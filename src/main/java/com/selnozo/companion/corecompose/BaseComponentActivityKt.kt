package com.selnozo.companion.corecompose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: reading it with no Controller provided throws "No Controller provided."
 */
val LocalController = staticCompositionLocalOf<Controller> { noControllerProvided() }

private fun noControllerProvided(): Nothing =
    error("No Controller provided.")

/** The other name screens read [LocalController] by. */
val controllerLocal = LocalController
