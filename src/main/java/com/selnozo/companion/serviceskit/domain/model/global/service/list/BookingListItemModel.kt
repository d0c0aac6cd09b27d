/*
 * Turns one booking list entry from the service response into a parcelable model for screens. It
 * converts the response's service type and status into the app's own ProviderType and
 * GlBookingStatus values, and isMobileService reads the converted type.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.list

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.ProviderType
import com.selnozo.companion.serviceskit.domain.response.global.service.BookingStatusDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlBookingItemDto
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingListItemModel(
    val id: String,
    val bookingTime: Long?,
    val serviceType: ProviderType,
    val address: String?,
    val status: GlBookingStatus,
) : Parcelable {
    companion object {
        /**
         * Copies id, booking time and address unchanged; it translates only the two enum fields.
         */
        fun fromDto(dto: GlBookingItemDto): BookingListItemModel =
            BookingListItemModel(
                id = dto.id,
                bookingTime = dto.bookingTime,
                serviceType = when (dto.getServiceType()) {
                    // Only MobileService keeps its meaning; every other service type, whatever it
                    // is, becomes ServiceCenter.
                    ServiceTypeDto.MobileService -> ProviderType.MobileService
                    else -> ProviderType.ServiceCenter
                },
                address = dto.address,
                status = when (dto.getStatus()) {
                    BookingStatusDto.Completed -> GlBookingStatus.Completed
                    BookingStatusDto.UpComing -> GlBookingStatus.WaitToConfirm
                    BookingStatusDto.InProgress -> GlBookingStatus.Processing
                    BookingStatusDto.Cancelled -> GlBookingStatus.Cancelled
                },
            )
    }

    val isMobileService: Boolean
        get() = this.serviceType == ProviderType.MobileService
}
