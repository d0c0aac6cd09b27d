/*
 * Sealed set of two rotate-out variants, each holding only a view.
 */
package com.selnozo.companion.core.utils.animator

import android.view.View

sealed class Rotate {
    data class OutUpLeft(
        private val view: View,
    ) : Rotate()

    data class OutUpRight(
        private val view: View,
    ) : Rotate()
}
