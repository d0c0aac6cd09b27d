package com.selnozo.companion.feature.tariff.ui

/**
 * Callback through which the day selector sheet reports the picked weekday.
 */
interface TariffDetailDelegate {
    fun onDaySelected(index: Int)
}
