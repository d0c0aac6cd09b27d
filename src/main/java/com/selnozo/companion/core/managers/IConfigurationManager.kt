package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.unitconverter.models.Unit
import io.reactivex.rxjava3.core.Observable

/**
 * Unit is the unit converter model imported above, not kotlin.Unit.
 */
interface IConfigurationManager {

    fun setUnitConfig(newUnitConfig: Unit)

    /**
     * The language tags that were set.
     */
    fun observeConfiguration(): Observable<out Any>

    fun setLanguageTag(languageTag: String)

    /**
     * The unit configuration, as a Validity of Unit.
     */
    val configurationRelay: BehaviorRelay<Validity<*>>
}
