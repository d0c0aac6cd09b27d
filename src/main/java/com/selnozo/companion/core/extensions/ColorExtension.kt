/*
 * Replaces the alpha channel of a packed colour int with a clamped value.
 */
package com.selnozo.companion.core.extensions

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils

/**
 * Clamps, then truncates: 300f gives 255 and 127.9f gives 127.
 */
fun @receiver:ColorInt Int.withAlpha(@IntRange(from = 0L, to = 255L) alpha: Float) =
    ColorUtils.setAlphaComponent(this, alpha.coerceIn(0f, 255f).toInt())
