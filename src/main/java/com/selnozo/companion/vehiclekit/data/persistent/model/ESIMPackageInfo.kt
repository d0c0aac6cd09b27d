/*
 * Holds an eSIM package read from an ESIMPackageDto, filled through setters by fromData and read
 * back through getters. fromData picks different DTO fields for voice and data packages.
 * getCycleTextRes turns the subscription cycle code into a string resource.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

import com.selnozo.companion.core.R
import com.selnozo.companion.vehiclekit.domain.response.ESIMPackageDto

class ESIMPackageInfo() {
    private var id: String? = null
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var price: Int? = null
    private var quantity: Int? = null
    private var dataAmount: Int? = null
    private var active: Boolean = false
    private var packageName: String? = null
    private var cycle: String? = null
    private var type: String? = null

    /**
     * Stores into id, not packageName.
     */
    fun setName(value: String?) {
        id = value
    }

    fun setStartTime(value: Long?) {
        startTime = value
    }

    fun setEndTime(value: Long?) {
        endTime = value
    }

    fun setPrice(value: Int?) {
        price = value
    }

    fun setQuantity(value: Int?) {
        quantity = value
    }

    fun setDataAmount(value: Int?) {
        dataAmount = value
    }

    fun setActive(value: Boolean) {
        active = value
    }

    fun setPackageName(value: String?) {
        packageName = value
    }

    fun setType(value: String?) {
        type = value
    }

    fun setCycleCode(value: String?) {
        cycle = value
    }

    fun isActive(): Boolean {
        return active
    }

    fun getPackageName(): String? {
        return packageName
    }

    fun getType(): String? {
        return type
    }

    fun getDataAmount(): Int? {
        return dataAmount
    }


    fun getEndTime(): Long? {
        return endTime
    }

    fun getPrice(): Int? {
        return price
    }

    fun getQuantity(): Int? {
        return quantity
    }

    fun getCycleTextRes(): Int {
        // Exact, case-sensitive match on data: "MONTHLY" gives Monthly, while "monthly", null or
        // unknown codes fall back to None. The map is rebuilt on every call.
        return PackageCycle.entries.associateBy { it.data }[cycle]?.valueRes ?: PackageCycle.None.valueRes
    }

    enum class PackageCycle(val data: String, val valueRes: Int) {
        None("VARY", R.string.CA20801_none_data),
        Daily("DAILY", R.string.common_space_first_day),
        Monthly("MONTHLY", R.string.common_space_first_month),
        Yearly("YEARLY", R.string.common_space_first_year);
    }

    companion object {
        /**
         * A null dto gives null.
         */
        fun fromData(dto: ESIMPackageDto?): ESIMPackageInfo? {
            return dto?.let {
                val info = ESIMPackageInfo()
                info.setName(dto.id)
                info.setStartTime(dto.beginDate)
                info.setEndTime(dto.endDate)
                // Only an explicit true counts; a null voicePackage is treated as a data package.
                val isVoicePackage = dto.voicePackage == true
                info.setActive(isVoicePackage)
                // Voice packages use totalCall, data packages use data.
                info.setPrice(if (isVoicePackage) dto.totalCall else dto.data)
                info.setQuantity(dto.usedData)
                info.setPackageName(dto.carrier)
                info.setCycleCode(dto.subscriptionCycle)
                info.setType(dto.subscriber)
                // The argument is evaluated after setType(dto.subscriber), so "voice" overwrites
                // the subscriber type for voice packages.
                info.setDataAmount(if (isVoicePackage) {
                    info.setType("voice")
                    dto.remainingCall
                } else {
                    dto.remainingData
                })
                info
            }
        }
    }
}
