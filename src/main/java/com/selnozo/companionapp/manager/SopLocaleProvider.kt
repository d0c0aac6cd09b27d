/*
 * Supplies two supported locales, English and Vietnamese, each paired with a string resource ID.
 */
package com.selnozo.companionapp.manager

import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companionapp.R

class SopLocaleProvider : SupportedLocaleProvider {
    override fun getSupportedLocales() = listOf(
        Pair(Locales.english(), R.string.CA20502_en),
        Pair(Locales.vietnamese(), R.string.CA20502_vn),
    )
}
