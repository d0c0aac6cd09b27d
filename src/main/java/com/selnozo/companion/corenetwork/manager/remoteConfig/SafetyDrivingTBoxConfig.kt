/*
 * Holds the safety driving remote configuration parsed by Gson: a beta flag, the supported vehicle
 * list and the TBox software version groups. Equality, hashing and toString are hand-written over
 * these three fields, so a new field must be added to all of them.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

class SafetyDrivingTBoxConfig {
	@SerializedName("is_beta")
	var isBeta: Boolean = false

	@SerializedName("vehicle_supports_safety_driving")
	var vehicles: List<String>? = null

	@SerializedName("tbox_sw_version_list")
	var tboxVersions: List<SotaTBoxVersionGroup>? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SafetyDrivingTBoxConfig) return false
		if (isBeta != other.isBeta) return false
		// Lists compare element by element in order, so the same vehicles in another order count
		// as unequal.
		if (vehicles != other.vehicles) return false
		if (tboxVersions != other.tboxVersions) return false

		return true
	}

	override fun hashCode(): Int {
		var result = isBeta.hashCode()
		// A null list contributes 0, and each step multiplies the running hash by 31.
		result = 31 * result + (vehicles?.hashCode() ?: 0)
		result = 31 * result + (tboxVersions?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SafetyDrivingTBoxConfig(isBeta=$isBeta, vehicles=$vehicles, tboxVersions=$tboxVersions)"
	}
}
