package com.selnozo.companion.core.utils.localehelper

import java.util.Locale

/**
 * Prepares the app's unit settings and currency data, and lists the languages the market offers
 * (a locale, or its language tag, paired with the string resource of its title).
 */
interface ILocaleManager {
    fun initCurrencyData()
    fun initUnitSetting()
    fun getSupportedLocales(): List<Pair<*, Int>>
    fun updateUnitSetting(newUnitKeyPref: String, itemTag: String)

    fun prepareSupportedLanguages() = initUnitSetting()
    fun prepareSupportedCurrency() = initCurrencyData()
    fun saveUnitPreference(newUnitKeyPref: String, itemTag: String) = updateUnitSetting(newUnitKeyPref, itemTag)

    /** The supported languages as locales, with their title resources. */
    fun getDeviceLocale(): List<Pair<Locale, Int>> =
        getSupportedLocales().map { (locale, title) -> (locale as? Locale ?: Locale.forLanguageTag(locale.toString())) to title }

    fun getLocales() = getDeviceLocale()

    /** The title resource of each supported language, paired with its locale. */
    fun getLanguages(): List<Pair<Int, Locale>> = getDeviceLocale().map { it.second to it.first }
}
