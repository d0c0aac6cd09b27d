/*
 * Maps each market constant to fixed per-market values through when expressions. Each getter is
 * also mirrored as a property, and @JvmName renames the property getters so they do not clash on
 * the JVM with the existing get methods of the same name.
 */
package com.selnozo.companion.core.managers

import com.selnozo.companion.core.utils.localehelper.Locales

/**
 * Markets of the app, with the per-market configuration values.
 */
enum class MarketEnum {
    selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS;

    /**
     * Only VN and EU differ; US, CA and AS all take the else branch, 20000.0.
     */
    fun getDistance() : Double = when(this) {
        selnoZoVN -> 100000.0
        selnoZoEU -> 5000.0
        else -> 20000.0
    }

    /**
     * This when has no else, so adding a market forces a new branch here; AS maps to a two-letter
     * code, unlike the three-letter codes of the others.
     */
    fun getSOTACode(): String = when(this) {
        selnoZoVN -> "VNM"
        selnoZoUS -> "USA"
        selnoZoEU -> "EUR"
        selnoZoCA -> "CAN"
        selnoZoAS -> "AS"
    }

    fun getCurrencyCode(): String = when(this) {
        selnoZoVN -> "VND"
        selnoZoUS -> "USD"
        selnoZoEU -> "EUR"
        selnoZoCA -> "CAD"
        // AS shares USD with US.
        selnoZoAS -> "USD"
    }

    /**
     * EU gets 6.0 metres here and in the summon radius below; every other market gets 15.0 here
     * and 65.0 for summon.
     */
    fun getRemoteParkingSafetyRadiusInMeters() : Double = when(this) {
        selnoZoEU -> 6.0
        else -> 15.0
    }

    fun getSummonSafetyRadiusInMeters() : Double = when(this) {
        selnoZoEU -> 6.0
        else -> 65.0
    }

    fun getDefaultCountryTag() : String = when(this) {
        selnoZoVN -> Locales.vn.country
        selnoZoUS -> Locales.us.country
        selnoZoEU -> Locales.eu.country
        selnoZoCA -> Locales.ca.country
        // AS has no locale of its own and takes the country of the Vietnamese English locale.
        selnoZoAS -> Locales.vnEnglish.country
    }

    fun getConsentCode(): String = when(this) {
        selnoZoVN -> "VN"
        selnoZoUS -> "US"
        selnoZoEU -> "EU"
        selnoZoCA -> "CA"
        selnoZoAS -> "AS"
    }

    // The same values read as properties.
    val distance: Double @JvmName("distanceValue") get() = getDistance()
    val sotaCode: String @JvmName("sotaCodeValue") get() = getSOTACode()
    val currencyCode: String @JvmName("currencyCodeValue") get() = getCurrencyCode()
    val remoteParkingSafetyRadiusInMeters: Double
        @JvmName("remoteParkingSafetyRadiusValue") get() = getRemoteParkingSafetyRadiusInMeters()
    val summonSafetyRadiusInMeters: Double
        @JvmName("summonSafetyRadiusValue") get() = getSummonSafetyRadiusInMeters()
    val defaultCountryTag: String @JvmName("defaultCountryTagValue") get() = getDefaultCountryTag()
    val consentCode: String @JvmName("consentCodeValue") get() = getConsentCode()
}
