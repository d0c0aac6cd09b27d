/*
 * Builds the BigDecimal factor pairs that the data source maps store, from decimal strings.
 */
package com.selnozo.companion.unitconverter.data

import java.math.BigDecimal

/**
 * One shared pair of ONE and ONE; BigDecimal is immutable, so each identityFactor call can return
 * it.
 */
private val identity: Pair<BigDecimal, BigDecimal> = BigDecimal.ONE.let { Pair(it,it) }
fun identityFactor() = identity

fun factorPair(toBase: String, fromBase: String) = createPair(toBase, fromBase)

private fun createPair (toBase: String, fromBase: String) : Pair<BigDecimal, BigDecimal> {
    // BigDecimal(String) keeps every written digit and throws NumberFormatException on malformed
    // text.
    return Pair(BigDecimal(toBase), BigDecimal(fromBase))
}
