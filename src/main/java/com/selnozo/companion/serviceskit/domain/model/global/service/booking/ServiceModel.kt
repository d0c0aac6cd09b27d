/*
 * Holds one service group mapped from a GlServiceGroupDto, together with its sub-services and the
 * UI state used while a user picks them. fromDto builds the model with the expansion and
 * special-service flags off and reads nullable DTO flags as false. After that, selection lives in
 * each sub-service's mutable isSelected flag, which selectAll, deselectAll and the list extensions
 * change in place. The selection helpers, the summary and the title count all filter that same
 * state on each call, so they reflect changes at once. Equality, hashing and toString are written
 * by hand over every constructor property, including the mutable expansion flag.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceGroupDto
import kotlinx.parcelize.Parcelize

// This class represents a service model and holds all data associated with a specific
// service type:
//
// - [subServices]: List of available sub-services
// - [isExpand]: Whether this service is currently expanded in the UI
// - [isSpecialService]: Flag indicating if this is a special service type
@Parcelize
class ServiceModel(
    val id: String,
    val name: String?,
    val subServices: List<SubServiceModel>,
    private var isExpand: Boolean,
    private var isSpecialService: Boolean,
    private val isVehicleAlert: Boolean,
    private val isMaintenance: Boolean,
    private val isOther: Boolean,
    private val isMobileService: Boolean,
    private val isServiceCenter: Boolean
) : Parcelable {
    val serviceName get() = name

    /**
     * Recomputed from the current isSelected flags on every call. It returns the same sub-service
     * objects, so setting isSelected on them changes this model.
     */
    fun getSelectedSubServices() = subServices.filter { it.isSelected }

    /**
     * The prefix and separator put a bullet before each selected name on its own line. For
     * example, the names Oil and Brakes give " • Oil\n • Brakes". A service with no sub-services
     * at all yields an empty string.
     */
    fun getSelectedSummary() = if (subServices.isEmpty()) "" else getSelectedSubServices().map { it.name }.joinToString("\n • ", " • ")

    /**
     * Adds the selected count in parentheses only when something is selected. For example, the
     * name Engine with two selected sub-services gives "Engine (2)", and with none selected it
     * gives just "Engine".
     */
    fun getTitleWithCount(): String{
        val selectedSubServices = getSelectedSubServices()
        return serviceName + if (selectedSubServices.isEmpty()) "" else " (${selectedSubServices.size})"
    }

    /**
     * Changes the shared sub-service objects in place, so any other list that holds them sees the
     * change too.
     */
    fun deselectAll() {
        subServices.forEach { it.isSelected = false }
    }

    /**
     * Marks every sub-service selected, whatever its other flags such as isMobileService.
     */
    fun selectAll() {
        subServices.forEach { it.isSelected = true }
    }

    /**
     * This is the only state change on the model itself. Because equals and hashCode include
     * isExpand, the same instance compares and hashes differently before and after this call.
     */
    fun setExpanded(expand: Boolean) {
        this.isExpand = expand
    }

    fun isExpanded(): Boolean {
        return isExpand
    }

    /**
     * Returns the value given at construction, which fromDto sets to false.
     */
    fun isSpecialService(): Boolean {
        return isSpecialService
    }

    fun isVehicleAlert(): Boolean {
        return isVehicleAlert
    }

    fun isMaintenance(): Boolean {
        return isMaintenance
    }

    fun isOther(): Boolean {
        return isOther
    }

    companion object {
        /**
         * Nullable DTO booleans count as true only when they are exactly true, and a missing subs
         * list becomes an empty list. Each sub-service also receives its position in the DTO list.
         */
        fun fromDto(dto: GlServiceGroupDto): ServiceModel {
            return ServiceModel(
                id = dto.code,
                name = dto.name,
                subServices = dto.subs?.mapIndexed { index, serviceItemDto -> SubServiceModel.fromDto(index, serviceItemDto) } ?: listOf(),
                isExpand = false,
                isSpecialService = false,
                isVehicleAlert = dto.isVehicleAlert == true,
                isMaintenance = dto.isMaintenance == true,
                isOther = dto.isOther == true,
                isMobileService = dto.isMobileService == true,
                isServiceCenter = dto.isServiceCenter == true
            )
        }
    }

    /**
     * Compares all ten constructor properties, including the UI expansion flag and the sub-service
     * list under its elements' own equality. Two models with the same id therefore differ once
     * their expansion state differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (subServices != other.subServices) return false
        if (isExpand != other.isExpand) return false
        if (isSpecialService != other.isSpecialService) return false
        if (isVehicleAlert != other.isVehicleAlert) return false
        if (isMaintenance != other.isMaintenance) return false
        if (isOther != other.isOther) return false
        if (isMobileService != other.isMobileService) return false
        if (isServiceCenter != other.isServiceCenter) return false

        return true
    }

    /**
     * Combines the same properties as equals, in the same order, with the multiplier 31, so models
     * that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + subServices.hashCode()
        result = 31 * result + isExpand.hashCode()
        result = 31 * result + isSpecialService.hashCode()
        result = 31 * result + isVehicleAlert.hashCode()
        result = 31 * result + isMaintenance.hashCode()
        result = 31 * result + isOther.hashCode()
        result = 31 * result + isMobileService.hashCode()
        result = 31 * result + isServiceCenter.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceModel(id=$id, name=$name," +
                " subServices=$subServices," +
                " isExpand=$isExpand," +
                " isSpecialService=$isSpecialService," +
                " isVehicleAlert=$isVehicleAlert," +
                " isMaintenance=$isMaintenance," +
                " isOther=$isOther," +
                " isMobileService=$isMobileService," +
                " isServiceCenter=$isServiceCenter)"
    }
}
