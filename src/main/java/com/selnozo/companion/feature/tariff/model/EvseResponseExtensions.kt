/*
 * Flattens the response into Tariff models, one for each connector inside each day entry. Days are
 * remapped and defaults replace missing values, so every produced Tariff has non-null lists and
 * fields.
 */
package com.selnozo.companion.feature.tariff.model

import com.selnozo.companion.core.utils.ConnectorType

/**
 * These defaults let the view format every row. A missing currency is treated as USD, and a
 * missing price shows as 0.0.
 */
fun EvseResponse.Restriction.toModelRestriction(): Tariff.Restriction {
    return Tariff.Restriction(
        conditions = conditions?.toList() ?: listOf<String>(),
        price = price ?: 0.0,
        unit = unit ?: "",
        currency = currency ?: "USD"
    )
}

/**
 * For example, two day entries with three connectors each give six Tariffs in response order. If
 * tariffs or connectors are null, that level adds nothing.
 */
fun EvseResponse.toTariffs(): List<Tariff> {
    val tariffs = mutableListOf<Tariff>()
    // Maps the response's day index to the app's day value
    val daysOfWeek = listOf(2, 3, 4, 5, 6, 7, 1)
    // Null elements inside the restriction lists are dropped by mapNotNull, not defaulted.
    this.tariffs?.forEach { evseTariff ->
        evseTariff.connectors?.forEach { connector ->
            val tariff = connector.tariff
            // An unknown connector type becomes Type1. An index outside 0..6 maps to day 2; index
            // 0 maps to 2.
            tariffs.add(
                Tariff(
                    type = ConnectorType.fromOrdinal(connector.type) ?: ConnectorType.Type1,
                    dayOfWeek = daysOfWeek.getOrElse(evseTariff.dayOfWeek) { 2 },
                    energyRestrictions = tariff?.energyRestrictions?.mapNotNull { it?.toModelRestriction() } ?: listOf(),
                    flatRestrictions = tariff?.flatRestrictions?.mapNotNull { it?.toModelRestriction() } ?: listOf(),
                    packingTimeRestrictions = tariff?.packingTimeRestrictions?.mapNotNull { it?.toModelRestriction() }
                        ?: listOf(),
                    timeRestrictions = tariff?.timeRestrictions?.mapNotNull { it?.toModelRestriction() } ?: listOf(),
                )
            )
        }
    }
    return tariffs
}
