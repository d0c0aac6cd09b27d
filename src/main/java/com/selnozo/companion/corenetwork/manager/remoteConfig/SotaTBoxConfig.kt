/*
 * Holds the SOTA TBox remote configuration, filled by Gson: supported vehicles, a software version
 * blacklist and whitelist, and version groups. Every field is a nullable list. equals, hashCode
 * and toString cover the four fields in the same order and must change together.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

class SotaTBoxConfig {
	@SerializedName("vehicle_supports_sota")
	var vehicleSupportsSota: List<String>? = null

	@SerializedName("tbox_sw_version_blacklist")
	var blackList: List<String>? = null

	@SerializedName("tbox_sw_version_whitelist")
	var whitelist: List<String>? = null

	@SerializedName("tbox_sw_version_list")
	var tboxVersions: List<SotaTBoxVersionGroup>? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SotaTBoxConfig) return false

		// List equality is ordered, so a reordered blacklist makes the configs unequal.
		if (vehicleSupportsSota != other.vehicleSupportsSota) return false
		if (blackList != other.blackList) return false
		if (whitelist != other.whitelist) return false
		if (tboxVersions != other.tboxVersions) return false

		return true
	}

	override fun hashCode(): Int {
		// Seeded with the first field's hash, or 0 for null; each later field is folded in by
		// multiplying by 31.
		var result = vehicleSupportsSota?.hashCode() ?: 0
		result = 31 * result + (blackList?.hashCode() ?: 0)
		result = 31 * result + (whitelist?.hashCode() ?: 0)
		result = 31 * result + (tboxVersions?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SotaTBoxConfig(vehicleSupportsSota=$vehicleSupportsSota, blackList=$blackList, whitelist=$whitelist, tboxVersions=$tboxVersions)"
	}
}
