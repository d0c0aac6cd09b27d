/*
 * Groups the four tires' readings with one pressure unit symbol that they all share.
 */
package com.selnozo.companion.feature.home.domain.model

data class TireWrapper(
    var frontLeft: Tire,
    var frontRight: Tire,
    var rearLeft: Tire,
    var rearRight: Tire,
    var unitSymbol: String
)
