/*
 * Holds a climate reading with its unit symbol, power state and whether it can be controlled.
 */
package com.selnozo.companion.feature.home.domain.model

data class Climate(
    val value: String = "",
    val isOn: Boolean = false,
    val unitSymbol: String = "",
    val canBeControlled: Boolean = false
)
