/*
 * Holds a mutable tree of services with selection and collapse state, built from ServiceDto by
 * fromDto, which sets each node's level and parent link. Children live in subServices and point
 * back through parent. Parceling writes and reads the fields in one fixed order and recurses into
 * children through CREATOR. It does not carry parent or isCollapsed, so restored nodes have a null
 * parent and are expanded. copy rebuilds the tree with fresh parent links, and sameServiceIds
 * compares two lists by id membership.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.ServiceDto

class Service() : Parcelable {
    var serviceId: Int = 0
    var name: String? = null
    var types: List<Type>? = null
    var isEnabled: Boolean = false
    var description: String? = null
    var subServices: List<Service>? = null
    var isSelected: Boolean = false
    var isCollapsed: Boolean = false
    var level: Int = 0
    // Parent of services, use to logic deep for items
    var parent: Service? = null

    constructor(parcel: Parcel) : this() {
        serviceId = parcel.readInt()
        name = parcel.readString()
        // Types travel as their Long values and are mapped back through Type.fromValue, so an
        // unknown value becomes None.
        val values = parcel.readArray(Long::class.java.classLoader)
        // an empty array leaves the types unset
        if (!values.isNullOrEmpty()) {
            types = values.map { Type.fromValue(it as Long?) }
        }
        isEnabled = parcel.readInt() == 1
        description = parcel.readString()
        // Children are rebuilt recursively with the same CREATOR; their parent field stays null
        // after unparceling.
        subServices = parcel.createTypedArrayList(CREATOR)
        isSelected = parcel.readInt() == 1
        level = parcel.readInt()
    }

    fun toggleCollapsed() {
        isCollapsed = !isCollapsed
    }

    fun collapse() {
        // set false to start state
        isCollapsed = false
    }

    /**
     * Clears this node, then every descendant depth-first; null subServices stops the recursion.
     */
    fun deselectRecursively() {
        isSelected = false
        subServices?.forEach { it.deselectRecursively() }
    }

    fun select() {
        isSelected = true
    }

    fun toggleSelection() {
        isSelected = !isSelected
    }


    /**
     * Copies children recursively, each with the new copy as parent, so links never point into the
     * source tree; types is the same list reference. With copySubService false, subServices stays
     * null.
     */
    fun copy(
        parent: Service? = null, copySubService: Boolean = true
    ): Service {
        val service = Service()
        service.serviceId = serviceId
        service.name = name
        service.types = types
        service.isEnabled = isEnabled
        service.description = description
        if (copySubService) {
            service.subServices = subServices?.map { it.copy(parent = service) }
        }
        service.isSelected = isSelected
        service.isCollapsed = isCollapsed
        service.level = level
        service.parent = parent // if copy service, parent is it target
        return service
    }

    /**
     * Looks two levels down: a leaf child adds its own name, a child with children adds only those
     * children's names. A (leaf) plus B with B1 and B2 gives "A, B1, B2". Null subServices gives
     * an empty string.
     */
    fun joinNames() = subServices?.fold(mutableListOf<String>()) { acc, sub ->
        if (sub.subServices.isNullOrEmpty()) acc += sub.name.orEmpty()
        else sub.subServices?.forEach { child -> acc += child.name.orEmpty() }
        acc
    }?.joinToString().orEmpty()

    /**
     * Null when collapsed or childless; otherwise lists only selected direct children, and gives
     * an empty string when none is selected.
     */
    fun getSelectedNames() =
        if (isCollapsed || subServices.isNullOrEmpty()) null
        else subServices!!
            .asSequence()
            .filter { it.isSelected }
            .map { it.name }
            .joinToString(separator = ", ")

    /**
     * -1 both when subServices is null and when no child is selected.
     */
    fun indexOfSelected() = subServices?.indexOfFirst { it.isSelected } ?: -1

    /**
     * Null types counts as no mobile service.
     */
    fun hasMobileService() = types?.contains(Type.MobileService) ?: false

    sealed class Type(val value: Long) {
        object None : Type(0)
        object ServiceCenter : Type(2)
        object MobileService : Type(960810001)

        val isMobileService get() = this == MobileService
        val isServiceCenter get() = this == ServiceCenter

        companion object {
            /**
             * Any unmatched value, including null and 0, maps to None; 2 maps to ServiceCenter.
             */
            fun fromValue(value: Long?) = when (value) {
                ServiceCenter.value -> ServiceCenter
                MobileService.value -> MobileService
                else -> None
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId)
        parcel.writeString(name)
        // A null types list writes a null array, which the Parcel constructor reads back as
        // leaving types null.
        parcel.writeArray(types?.map{it.value}?.toTypedArray())
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(description)
        // Must stay between description and isSelected to match the read order in the Parcel
        // constructor.
        parcel.writeTypedList(subServices)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        fun fromDto(
            dto: ServiceDto,
            level: Int = 1,
            parent: Service? = null,
            isSelected: Boolean=false
        ): Service = Service().apply {
            serviceId = dto.id
            name = dto.serviceName
            // Otherwise types stays null, so hasMobileService returns false.
            if (dto.isMobileService == true) types = listOf(Type.ServiceCenter, Type.MobileService)
            // isEnabled mirrors isSingleSelect, with null counting as false.
            isEnabled = dto.isSingleSelect ?: false
            description = dto.description
            // sub services take the newly built service as their parent
            subServices = dto.subServices?.map { fromDto(it, level + 1, this, isSelected) }
            this.isSelected = isSelected
            this.level = level
            this.parent = parent
        }

        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }

        /**
         * Both null gives true and one null gives false. Otherwise the sizes must match and every
         * id in B must occur in A, so A [1, 2] and B [1, 1] count as equal, while A [1, 1] and B
         * [1, 2] do not.
         */
        fun sameServiceIds(servicesA: List<Service>?, servicesB: List<Service>?): Boolean {
            if(servicesA == null || servicesB == null) return servicesA == servicesB
            if (servicesA!!.size != servicesB!!.size) return false
            servicesB.forEach { sb -> if(!servicesA.any { sa -> sa.serviceId == sb.serviceId}) return false }
            return true
        }
    }
}
