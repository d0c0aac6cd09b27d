/*
 * Enumerates charging connector types and converts them to and from integer codes. fromOrdinal
 * maps by declaration position, so reordering the entries changes its results. fromHereValue maps
 * each code to a single type, with several codes sharing a type and unknown codes becoming
 * ConnectorTypeUnspecified. hereValue gives the reverse codes for only four types.
 */
package com.selnozo.companion.core.utils

enum class ConnectorType  {
    Avcon,
    Domestic,
    Industrial2PDc,
    IndustrialPneAc,
    Industrial3PEAc,
    Industrial3PENAc,
    Type1,
    Type1Combo,
    Type2,
    Type2Combo,
    Type3,
    LPI,
    Nema520,
    SAEJ1772,
    SPI,
    TepcoCHAdeMO,
    Tesla,
    ConnectorTypeUnspecified;

    companion object {
        private val vfOnlyForUS = listOf(Type1, Type1Combo)
        val vfOnlyForEU = listOf(Type2, Type2Combo)

        /**
         * A null or out-of-range position gives null, and 0 gives Avcon.
         */
        fun fromOrdinal(connectorType: Int?) = connectorType?.let { ConnectorType.values().getOrNull(it) }
        
        fun fromHereValue(hereValue: Int): ConnectorType = when (hereValue) {
            24 -> Domestic
            5 -> Domestic
            25 -> Avcon
            26 -> Tesla
            27 -> Tesla
            28 -> Tesla
            51 -> Domestic
            48 -> Domestic
            42 -> Domestic
            29 -> TepcoCHAdeMO
            46 -> Industrial2PDc
            31 -> Type2
            45 -> Type2
            54 -> Type2
            32 -> Type3
            50 -> Type3
            33 -> Type1Combo
            34 -> Type2Combo
            35 -> IndustrialPneAc
            38 -> IndustrialPneAc
            36 -> Industrial3PENAc
            30 -> Type1
            43 -> Tesla
            else -> ConnectorTypeUnspecified
        }
    }

    /**
     * Type2 lists 31, 45 and 54, each of which fromHereValue maps back to Type2; Tesla gets an
     * empty list even though 26, 27, 28 and 43 map to it.
     */
    val hereValue: List<Int> get() {
        return when (this) {
            Type1 -> listOf(30)
            Type2 -> listOf(31, 45, 54)
            Type1Combo -> listOf(33)
            Type2Combo -> listOf(34)
            else -> listOf()
        }
    }
}
