/*
 * Cold flow: when collected, it prepares the supported languages and then the currencies, and
 * emits one Unit after both calls return.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import kotlinx.coroutines.flow.flow

class LocaleInit @Inject constructor(
    private val iLocaleManager: ILocaleManager
) {
    fun initFlow() = flow {
        iLocaleManager.prepareSupportedLanguages()
        iLocaleManager.prepareSupportedCurrency()
        emit(Unit)
    }
}
