/*
 * Holds shared configuration in two BehaviorRelays, and both start as Initialized. The unit
 * configuration relay is exposed as it is, while the language tag reaches observers only after it
 * has been set.
 */
package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.unitconverter.models.Unit
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationManager @Inject constructor() : IConfigurationManager {
	override var configurationRelay: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)

	override fun setUnitConfig(newUnitConfig: Unit) {
		configurationRelay.accept(Validity.Valid(newUnitConfig))
	}

	private val languageRelay: BehaviorRelay<Validity<String>> = BehaviorRelay.createDefault(Validity.Initialized)
	override fun observeConfiguration(): Observable<out Any> {
		// filterValid drops the starting Initialized state, so a new subscriber gets the latest
		// tag at once, or nothing until setLanguageTag runs.
		return languageRelay.filterValid()
	}

	override fun setLanguageTag(languageTag: String) {
		languageRelay.accept(Validity.Valid(languageTag))
	}
}
