/*
 * Holds a distance value that may be absent, with its unit symbol (kilometres by default) and an
 * optional thousand separator.
 */
package com.selnozo.companion.feature.home.domain.model

import androidx.compose.runtime.Stable
import com.selnozo.companion.unitconverter.models.ThousandSeparator

@Stable
data class Distance(
    val value: Double?,
    val unitSymbol: String = com.selnozo.companion.unitconverter.models.Distance.Kilometre.symbolValue,
    val thousandSeparator: ThousandSeparator? = null
)
