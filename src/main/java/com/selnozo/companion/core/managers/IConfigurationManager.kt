package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.unitconverter.models.Unit
import io.reactivex.rxjava3.core.Observable

/**
 * Unit is the unit converter model imported above, not kotlin.Unit.
 */
interface IConfigurationManager {

    fun setUnitConfig(newUnitConfig: Unit)

    fun observeConfiguration(): Observable<Unit>

    fun setLanguageTag(languageTag: String)

    fun getConfigurationRelay(): BehaviorRelay<Unit>
}
