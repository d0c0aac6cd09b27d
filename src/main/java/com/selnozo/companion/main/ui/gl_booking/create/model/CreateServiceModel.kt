/*
 * Carries the state of a service booking while it is being assembled, as a Parcelable so it can be
 * passed between screens. Callers fill in the var fields step by step, and isValid reports whether
 * every required piece is present. The derived getters choose between the user's location and the
 * provider's address, depending on whether the provider is a mobile service. The companion
 * factories build the model from a provider alone, or from an existing booking's detail when
 * duplicating or rescheduling it.
 */
package com.selnozo.companion.main.ui.gl_booking.create.model

import android.os.Parcelable

import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto

import java.util.Calendar
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the getters below are recomputed after
 * unparcelling rather than stored.
 */
@Parcelize
data class CreateServiceModel(
    val type: BookingType,
    var services: List<ServiceModel>? = null,
    var serviceDetailMessage: String? = null,
    var serviceDetailImages: List<ImageDetail>? = null,
    var date: Date? = null,
    var userLocation: MapLocation? = null,
    var provider: ServiceProvider? = null,
    var vehicleInfo: BookingVehicleInfo? = null,
    var contactInfo: BookingContactInfo? = null,
    var receiveEmailOrSMS: Boolean = false,
    val serviceBookingId: String? = null
) : Parcelable {

    fun isValid(): Boolean {
        // A null provider fails here, because null == false is false. A mobile provider also needs
        // userLocation; for example, a mobile provider with a null userLocation makes the whole
        // check false.
        return !services.isNullOrEmpty() &&
                date != null &&
                (provider?.isEmpty() == false) &&
                provider?.hasSelectedTimeSlot() == true &&
                (provider?.isMobileService() == false || userLocation != null) &&
                vehicleInfo != null &&
                contactInfo != null
    }

    /**
     * When provider is null the condition is not true, so the else branch runs and
     * provider?.address yields null.
     */
    val locationName: String? get() {
        return if (provider?.isMobileService() == true) {
            userLocation?.address
        } else {
            provider?.address
        }
    }

    /**
     * For a non-mobile or null provider, this always builds a MapLocation and never returns null;
     * missing coordinates become 0.0, 0.0.
     */
    val serviceLocation: MapLocation? get() {
        return if (provider?.isMobileService() == true) {
            userLocation
        } else {
            MapLocation(
                address = provider?.address,
                latitude = provider?.location?.first ?: 0.0,
                longitude = provider?.location?.second ?: 0.0
            )
        }
    }

    /**
     * Both !! assertions throw if the provider or its selected slot is null, so call this only
     * once isValid has returned true.
     */
    val timeSlotId: String get() {
        return provider!!.selectedTimeSlot!!.slotId
    }

    /**
     * This needs a non-null provider, just like timeSlotId.
     */
    val serviceType: ServiceTypeDto get() {
        return if (provider!!.isMobileService()) {
            ServiceTypeDto.MobileService
        } else {
            ServiceTypeDto.ServiceCenter
        }
    }

    /**
     * Flattens the sub-services of every service, keeps the selected ones and returns their ids.
     * It returns null when services is null, and an empty list when nothing is selected.
     */
    val subServiceNames: List<String>? get() {
        return services?.flatMap {
            it.subServices
        }?.filter {
            it.isSelected
        }?.map {
            it.id
        }
    }

    companion object {

        /**
         * The type falls back to NewBooking when the detail has no services. The date is the
         * current time passed through endOfDay and then moved forward by one day. Vehicle and
         * contact info stay null and serviceBookingId is not set, so isValid is false until the
         * user fills them in.
         */
        fun createForDuplicate(detail: GlServiceDetailModel): CreateServiceModel {
            return CreateServiceModel(
                type = if (detail.services.isEmpty()) BookingType.NewBooking else BookingType.Duplicate,
                services = detail.services,
                serviceDetailMessage = detail.userDetail,
                serviceDetailImages = detail.userImages,
                date = Calendar.getInstance()
                    .run { GlBookingDateHelper.endOfDay(this) }
                    .run { GlBookingDateHelper.addDays(this, 1) }
                    .time,
                userLocation = detail.userLocation?.let {
                    // Both parts of the pair must be present, because MapLocation takes non-null
                    // latitude and longitude; if either is missing, userLocation becomes null.
                    if (it.first != null && it.second != null) {
                        MapLocation(
                            address = detail.userAddress,
                            street = detail.street,
                            city = detail.city,
                            state = detail.state,
                            country = detail.country,
                            zipCode = detail.zipCode,
                            latitude = it.first!!,
                            longitude = it.second!!
                        )
                    } else {
                        null
                    }
                } ,
                // A new booking starts without any time slot selected
                provider = detail.serviceProvider.copy(selectedTimeSlot = null, availableTimeSlots = null),
                receiveEmailOrSMS = detail.isReceiveEmailOrSMS
            )
        }

        /**
         * Keeps the original date and bookingId so the existing booking is targeted. The type
         * falls back to NewBooking when the detail has no services.
         */
        fun createForReschedule(detail: GlServiceDetailModel): CreateServiceModel {
            // The stored time slot is wrapped so that it becomes both the selected slot and the
            // only available one.
            val selectedTimeSlot = detail.timeSlot?.run { TimeSlotModel("", this) }
            // Without a stored slot, availableTimeSlots is an empty list and selectedTimeSlot is
            // null.
            val timeSlots: List<TimeSlotModel> = selectedTimeSlot?.run { listOf(selectedTimeSlot) } ?: emptyList()
            return CreateServiceModel(
                type = if (detail.services.isEmpty()) BookingType.NewBooking else BookingType.Reschedule,
                services = detail.services,
                serviceDetailMessage = detail.userDetail,
                serviceDetailImages = detail.userImages,
                date = detail.date,
                userLocation = detail.userLocation?.let {
                    if (it.first != null && it.second != null) {
                        MapLocation(
                            address = detail.userAddress,
                            street = detail.street,
                            city = detail.city,
                            state = detail.state,
                            country = detail.country,
                            zipCode = detail.zipCode,
                            latitude = it.first!!,
                            longitude = it.second!!
                        )
                    } else {
                        null
                    }
                } ,
                provider = detail.serviceProvider.copy(
                    selectedTimeSlot = selectedTimeSlot,
                    availableTimeSlots = timeSlots
                ),
                receiveEmailOrSMS = detail.isReceiveEmailOrSMS,
                serviceBookingId = detail.bookingId
            )
        }

        /**
         * The services list starts empty and the date starts null, so isValid stays false until
         * both are chosen.
         */
        fun createForProvider(serviceProvider: ServiceProvider?): CreateServiceModel {
            return CreateServiceModel(BookingType.NewBooking, provider = serviceProvider, services = mutableListOf())
        }
    }
}
