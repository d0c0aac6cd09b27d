/*
 * Like Penta but with four nullable values, the last one named quad.
 */
package com.selnozo.companion.core.base.ui.model

import java.io.Serializable

data class Quad<A, B, C, D>(
    val first: A?,
    val second: B?,
    val third: C?,
    val quad: D?,
) : Serializable {
    override fun toString(): String {
        return "Quadruple data is ($first, $second, $third, $quad)"
    }
}
