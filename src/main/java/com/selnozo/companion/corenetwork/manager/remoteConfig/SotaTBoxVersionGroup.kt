/*
 * Describes one group of TBox software version requirements from remote config. It holds minimum
 * versions per feature and filters on condition, model and variant. matches decides whether the
 * group applies to a vehicle: condition must hold the exact prefix, while models and variants
 * match by case-insensitive substring after normalize. A null or empty filter accepts anything.
 * countFilters reports how many of the model and variant filters are set.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.extensions.normalize

class SotaTBoxVersionGroup {
	@SerializedName("min_tbox_sw_version")
	var minTboxSWVersion: String? = null

	@SerializedName("min_tbox_support_battery_care")
	var minTboxSupportBatteryCare: String? = null

	@SerializedName("min_tbox_support_driving_behaviour")
	var minTboxSupportDrivingBehaviour: String? = null

	@SerializedName("description")
	var description: String? = null

	@SerializedName("condition")
	var condition: List<String>? = null

	@SerializedName("models")
	var models: List<String>? = null

	@SerializedName("variants")
	var variants: List<String>? = null

	/**
	 * Returns true if:
	 * - list is null or empty -> true
	 * - or any element contains `value`
	 * - otherwise false
	 */
	private fun containsMatch(list: List<String>?, value: String?): Boolean {
		// A null or empty filter accepts every value, even a null one.
		if (list.isNullOrEmpty()) return true
		// Once a filter is set, a null value or one that normalizes to null is rejected.
		val v = value?.normalize() ?: return false
		if (list.isEmpty()) return false
		// any() returns true if any item contains substring
		return list.any { it.normalize()?.contains(v, ignoreCase = true) == true }
	}

	/**
	 * Returns how many “filters” are active: models, variants used
	 */
	fun countFilters(): Int {
		var count = 0
		// The result ranges from 0 to 2. For example, models set and variants null gives 1, and
		// empty lists count like null.
		if (models?.isNotEmpty() == true) count++
		if (variants?.isNotEmpty() == true) count++
		return count
	}

	/**
	 * True when group.condition contains prefix AND models/variants match
	 */
	fun matches(prefix: String, model: String?, variant: String?): Boolean {
		// Condition matching is exact and case-sensitive, and a null or empty condition list means
		// the group never matches.
		val conditionOk = (condition?.contains(prefix) == true)
		val modelsOk = containsMatch(models, model)
		val variantsOk = containsMatch(variants, variant)
		// All three checks always run, and the group matches only when every one passes.
		return conditionOk && modelsOk && variantsOk
	}

	/**
	 * Compares all seven fields, lists by ordered content.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SotaTBoxVersionGroup) return false

		if (minTboxSWVersion != other.minTboxSWVersion) return false
		if (minTboxSupportBatteryCare != other.minTboxSupportBatteryCare) return false
		if (minTboxSupportDrivingBehaviour != other.minTboxSupportDrivingBehaviour) return false
		if (description != other.description) return false
		if (condition != other.condition) return false
		if (models != other.models) return false
		if (variants != other.variants) return false

		return true
	}

	/**
	 * A null field contributes 0 before each multiply by 31.
	 */
	override fun hashCode(): Int {
		var result = minTboxSWVersion?.hashCode() ?: 0
		result = 31 * result + (minTboxSupportBatteryCare?.hashCode() ?: 0)
		result = 31 * result + (minTboxSupportDrivingBehaviour?.hashCode() ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (condition?.hashCode() ?: 0)
		result = 31 * result + (models?.hashCode() ?: 0)
		result = 31 * result + (variants?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SotaTBoxVersionGroup(minTboxSWVersion=$minTboxSWVersion, minTboxSupportBatteryCare=$minTboxSupportBatteryCare, minTboxSupportDrivingBehaviour=$minTboxSupportDrivingBehaviour, description=$description, condition=$condition, models=$models, variants=$variants)"
	}


}
