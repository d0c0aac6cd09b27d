/*
 * Supplies the locales offered for selection, each paired with its label string resource, in fixed
 * order: English, German, French (France), Dutch (Netherlands).
 */
package com.selnozo.companionapp.manager

import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companionapp.R
import java.util.Locale

class EuLocaleProvider : SupportedLocaleProvider {

    override fun getSupportedLocales(): List<Pair<Locale, Int>> {
        with(Locales) {
            return listOf(
                english to R.string.CA20502_en,
                getGerman() to R.string.CA20502_de,
                getFrenchFrance() to R.string.CA20502_french_france,
                getDutchNetherlands() to R.string.CA20502_dutch_netherlands,
            )
        }
    }
}
