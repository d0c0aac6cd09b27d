package com.selnozo.companion.core.utils.localehelper

import java.util.Locale

/** The locales the markets use; locale tags are "language-COUNTRY". */
object Locales {
    val english: Locale = Locale("en", "US")
    val vietnamese: Locale = Locale("vi", "VN")
    val vn = vietnamese
    val vnEnglish: Locale = Locale("en", "VN")
    val us = english
    val eu: Locale = Locale("en", "DE")
    val ca: Locale = Locale("en", "CA")
    val defaultLocale = english

    fun english() = english
    fun vietnamese() = vietnamese
    fun englishLocale(): String = english.toLanguageTag()
    fun frenchCanadaLocale(): String = Locale.CANADA_FRENCH.toLanguageTag()
    fun indonesianLocale(): String = Locale("id", "ID").toLanguageTag()
    fun fallbackLocale() = defaultLocale
    fun getGerman(): Locale = Locale.GERMANY
    fun getFrenchFrance(): Locale = Locale.FRANCE
    fun getDutchNetherlands(): Locale = Locale("nl", "NL")

    /** The app's locale: the process default, which the app sets when it applies its language. */
    fun currentLocale(): Locale = Locale.getDefault()
}
