/*
 * Supplies English and Canadian French as selectable locales, each paired with the string resource
 * for its label, in that order.
 */
package com.selnozo.companionapp.manager

import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companionapp.R

class CaLocaleProvider : SupportedLocaleProvider {
    override fun getSupportedLocales(): List<Pair<String, Int>> {
        return listOf(
            Pair(Locales.englishLocale(), R.string.CA20502_en),
            Pair(Locales.frenchCanadaLocale(), R.string.CA20502_french_canada)
        )
    }

}
