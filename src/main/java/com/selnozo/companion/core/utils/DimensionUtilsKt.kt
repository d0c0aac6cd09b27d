package com.selnozo.companion.core.utils

/** Density-independent pixels to pixels, with the system display metrics. */
fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)
