/*
 * Serializable data class holding five nullable values of independent types; equals, hashCode and
 * copy come from the data class.
 */
package com.selnozo.companion.core.base.ui.model

import java.io.Serializable

data class Penta<A, B, C, D, E>(
    val first: A?,
    val second: B?,
    val third: C?,
    val fourth: D?,
    val fifth: E?
) : Serializable {
    override fun toString(): String {
        return "Quadruple data is ($first, $second, $third, $fourth, $fifth)"
    }
}
