/*
 * Data model for one connector type's prices on a single weekday, split into four lists of priced
 * restrictions.
 */
package com.selnozo.companion.feature.tariff.model

import com.selnozo.companion.core.utils.ConnectorType
import java.util.UUID

/**
 * Unless one is passed, id is a fresh random UUID, so two otherwise identical tariffs are not
 * equal.
 */
data class Tariff(
    val id: String = UUID.randomUUID().toString(),
    val type: ConnectorType,
    val dayOfWeek: Int,
    val energyRestrictions: List<Restriction>,
    val flatRestrictions: List<Restriction>,
    val packingTimeRestrictions: List<Restriction>,
    val timeRestrictions: List<Restriction>
) {
    data class Restriction(
        val conditions: List<*>,
        val price: Double,
        val unit: String,
        val currency: String
    )
}
