/*
 * Describes a provider that can carry out a booking, either a mobile service or a service center,
 * along with its chosen and available time slots. The two factory functions fix the provider type.
 * Most display and check helpers branch on that type through isMobileService. The time slot and
 * favorite fields are var, so a provider is updated in place while a booking is built. As a data
 * class, its equality, hashing and copy include those mutable fields.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

import android.content.Context
import android.os.Parcelable
import com.selnozo.companion.serviceskit.R
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import com.selnozo.companion.serviceskit.domain.model.global.service.ProviderType
import kotlinx.parcelize.Parcelize

/**
 * Model representing a service provider (mobile service or service center)
 */
@Parcelize
data class ServiceProvider(
    val id: String,
    val type: ProviderType,
    val name: String?,
    val address: String?,
    val location: Pair<Double, Double>?,
    val distance: Double? = null,
    var selectedTimeSlot: TimeSlotModel? = null,
    var availableTimeSlots: List<TimeSlotModel>? = null,
    var favoriteId: String? = null,
    val hotline: String? = null,
) : BaseServiceBookingCenter(id), Parcelable {

    /**
     * Check if time slot is selected
     */
    fun hasSelectedTimeSlot() = selectedTimeSlot != null

    /**
     * Check if there are available time slots
     */
    fun hasAvailableTimeSlots() = !availableTimeSlots.isNullOrEmpty()

    /**
     * A mobile provider never shows its stored address. It shows a localized message chosen by
     * whether mobile service is enabled. A service center shows its address, which may be null.
     */
    fun getDisplayAddress(context: Context, isMobileServiceEnable: Boolean) =
        if (this.isMobileService()) {
            if (isMobileServiceEnable) context.getString(R.string.CA70103_the_technician_will)
            else context.getString(R.string.CA70103_not_available_for)
        } else {
            this.address
        }

    fun getDisplayName(context: Context) =
        if (this.isMobileService()) context.getString(R.string.CA70104_mobile_service)
        else this.name

    fun hasFavoriteId() = !this.favoriteId.isNullOrEmpty()

    /**
     * A distance of exactly 0.0 counts as unknown, the same as null.
     */
    fun hasUnknownDistance() = this.distance == null || distance == 0.0

    /**
     * A mobile provider is never empty. A service center is empty only when its name and address
     * are null or empty and its location is null.
     */
    fun isEmpty() =
        !this.isMobileService() && this.address.isNullOrEmpty() && this.location == null && this.name.isNullOrEmpty()

    fun isMobileService() = this.type == ProviderType.MobileService

    companion object {
        /**
         * Create mobile service provider
         */
        fun createMobileService(
            address: String?,
            location: Pair<Double, Double>?,
            selectedTimeSlot: TimeSlotModel? = null,
            availableTimeSlots: List<TimeSlotModel>? = null
        ): ServiceProvider {
            // The id is the current time in milliseconds as text, so it comes from the clock
            // rather than from any given code. Name, distance, hotline and favoriteId stay null.
            return ServiceProvider(
                id = System.currentTimeMillis().toString(),
                type = ProviderType.MobileService,
                name = null,
                address = address,
                location = location,
                selectedTimeSlot = selectedTimeSlot,
                availableTimeSlots = availableTimeSlots
            )
        }

        /**
         * Create service center provider
         */
        fun createServiceCenter(
            id: String,
            name: String? = null,
            address: String? = null,
            location: Pair<Double, Double>? = null,
            hotline: String? = null,
            selectedTimeSlot: TimeSlotModel? = null,
            availableTimeSlots: List<TimeSlotModel>? = null,
            distance: Double? = null,
        ): ServiceProvider {
            return ServiceProvider(
                id = id,
                type = ProviderType.ServiceCenter,
                name = name,
                address = address,
                location = location,
                selectedTimeSlot = selectedTimeSlot,
                availableTimeSlots = availableTimeSlots,
                distance = distance,
                hotline = hotline
            )
        }
    }
}
