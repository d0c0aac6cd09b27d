/*
 * Supplies a single supported locale, English, paired with its string resource ID.
 */
package com.selnozo.companionapp.manager

import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companionapp.R

class UsLocaleProvider : SupportedLocaleProvider {
    override fun getSupportedLocales() = listOf(
        Pair(Locales.english(), R.string.CA20502_en)
    )
}
