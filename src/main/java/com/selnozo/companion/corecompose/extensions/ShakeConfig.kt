/*
 * Describes one shake: iteration count, spring stiffness, and per-property amplitudes. Its
 * timestamp trigger makes otherwise equal configs unequal.
 */
package com.selnozo.companion.corecompose.extensions

data class ShakeConfig(
    val iterations: Int,
    val intensity: Float = 100000f,
    val rotate: Float = 0f,
    val rotateX: Float = 0f,
    val rotateY: Float = 0f,
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val trigger: Long = System.currentTimeMillis()
)
