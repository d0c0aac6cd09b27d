/*
 * Maps each of eight slider positions to a display label and the number used for the API, with
 * lookups in either direction.
 */
package com.selnozo.companion.map.filter.global

enum class ChargeSpeedLevel(
    val uiIndex: Float,
    val uiDisplay: String,
    val apiValue: Int,
) {
    LEVEL_0(
        uiIndex = 0f,
        uiDisplay = "0",
        apiValue = 0
    ),
    LEVEL_1(
        uiIndex = 1f,
        uiDisplay = "11",
        apiValue = 11
    ),
    LEVEL_2(
        uiIndex = 2f,
        uiDisplay = "22",
        apiValue = 22
    ),
    LEVEL_3(
        uiIndex = 3f,
        uiDisplay = "43",
        apiValue = 43
    ),
    LEVEL_4(
        uiIndex = 4f,
        uiDisplay = "50",
        apiValue = 50
    ),
    LEVEL_5(
        uiIndex = 5f,
        uiDisplay = "100",
        apiValue = 100
    ),
    LEVEL_6(
        uiIndex = 6f,
        uiDisplay = "150",
        apiValue = 150
    ),
    /**
     * Shown as 300+, but its apiValue is exactly 300.
     */
    LEVEL_7(
        uiIndex = 7f,
        uiDisplay = "300+",
        apiValue = 300
    );

    companion object {
        /**
         * Unknown values fall back to LEVEL_0. For example, 75 returns LEVEL_0 and 43 returns
         * LEVEL_3.
         */
        fun fromApiValue(apiValue: Int): ChargeSpeedLevel {
            return entries.find { it.apiValue == apiValue } ?: LEVEL_0
        }

        /**
         * Matches by exact float equality, so 2.5f finds nothing and returns LEVEL_0.
         */
        fun fromUiIndex(uiIndex: Float): ChargeSpeedLevel {
            return entries.find { it.uiIndex == uiIndex } ?: LEVEL_0
        }
    }
}
