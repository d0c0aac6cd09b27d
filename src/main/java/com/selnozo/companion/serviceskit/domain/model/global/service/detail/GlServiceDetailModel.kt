/*
 * Holds one service booking's details and answers questions about its progress from the booking
 * status, processing stage and work orders. The companion fromDto builds it from a
 * GlServiceBookingDetailDto plus a service list, and leaves work orders, processing stage,
 * delivery, payment and bill fields null. status, workOrders, processingStatus and deliveryInfo
 * are var and can be reassigned after construction. The checks read them on every call, so their
 * answers follow the latest values. Being Parcelable, an instance can be put in an Android Bundle
 * or Intent.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

import android.os.Parcelable
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.filterWithSelection
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.selectSubServices
import com.selnozo.companion.serviceskit.domain.response.global.service.BookingStatusDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceBookingDetailDto
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GlServiceDetailModel(
    val bookingId: String,
    val services: List<ServiceModel>,
    val userDetail: String?,
    val userImages: List<ImageDetail>?,
    val date: Date?,
    val timeSlot: Long?,
    val userLocation: Pair<Double, Double>?,
    val userAddress: String?,
    val serviceProvider: ServiceProvider,
    val referralCode: String?,
    var status: GlBookingStatus,
    val isReceiveEmailOrSMS: Boolean,
    var workOrders: List<WorkOrderModel>?,
    var processingStatus: BookingProcessingStatus?,
    var deliveryInfo: VehicleDeliveryInfo?,
    val paymentInfo: PaymentModel?,
    val billUrl: String?,
    val eInVoiceUrl: String?,
    val street: String?,
    val state: String?,
    val city: String?,
    val country: String?,
    val zipCode: String?,
) : Parcelable {
    /**
     * Builds a new ServiceCenter by copying provider fields one by one. supportsTestDrive is true
     * only when favoriteId is non-null, and a missing distance becomes 0.0.
     */
    fun toServiceCenter(): ServiceCenter {
        val serviceCenter = ServiceCenter()

        serviceCenter.name = serviceProvider.id
        serviceCenter.supportsTestDrive = serviceProvider.favoriteId != null
        serviceCenter.workingHours = serviceProvider.favoriteId
        serviceCenter.email = serviceProvider.id
        serviceCenter.phone = serviceProvider.name
        serviceCenter.serviceCode = serviceProvider.address
        serviceCenter.distanceKm = serviceProvider.distance ?: 0.0
        serviceCenter.bookingUrl = serviceProvider.hotline

        return serviceCenter
    }

    /**
     * Returns null both when workOrders is null and when it is empty. Otherwise it reads
     * estimateCostUnit from the element at index 0.
     */
    fun getFirstWorkOrderId(): String? {
        return workOrders?.let {
            if (it.isNotEmpty()) {
                it[0].estimateCostUnit
            } else {
                null
            }
        }
    }

    /**
     * Null workOrders gives false, but an empty list gives true, since all() holds on no elements.
     */
    fun isAllWorkOrdersAuthorized(): Boolean {
        return workOrders?.all {
            it.status == WorkOrderStatus.Authorized
        } ?: false
    }

    fun isProcessing(): Boolean {
        return status == GlBookingStatus.Processing
    }

    fun isReadyForDelivery(): Boolean {
        // The stage test passes for any BookingProcessingStatus whose value is at least
        // VehicleReady's. processingStatus.let is called without ?., so the null case is handled
        // inside the lambda.
        return status == GlBookingStatus.Processing &&
            processingStatus.let { it != null && it.value >= BookingProcessingStatus.VehicleReady.value } &&
            deliveryInfo != null
    }

    fun isReadyForPayment(): Boolean {
        // Uses the same stage test as isReadyForDelivery, but needs paymentInfo instead of
        // deliveryInfo. paymentInfo is a val set to null by fromDto, so models built there always
        // answer false.
        return status == GlBookingStatus.Processing &&
            processingStatus.let { it != null && it.value >= BookingProcessingStatus.VehicleReady.value } &&
            paymentInfo != null
    }

    fun isPaid(): Boolean {
        // Unlike the other checks, this ignores status and compares the stage alone.
        return processingStatus == BookingProcessingStatus.Paid
    }

    fun hasNewWorkOrder(): Boolean {
        return getNewWorkOrder() != null
    }

    /**
     * Returns the first New order in list order, or null if there is none or workOrders is null.
     * hasNewWorkOrder relies on this.
     */
    fun getNewWorkOrder(): WorkOrderModel? {
        return workOrders?.firstOrNull {
            it.status == WorkOrderStatus.New
        }
    }

    fun hasRejectedWorkOrders(): Boolean {
        // Null workOrders gives false.
        return workOrders?.any {
            it.status == WorkOrderStatus.Rejected
        } ?: false
    }

    /**
     * Only status changes. Work orders and processing stage keep their values.
     */
    fun cancel() {
        status = GlBookingStatus.Cancelled
    }

    fun isOnGoing(): Boolean {
        return status == GlBookingStatus.Processing &&
            processingStatus == BookingProcessingStatus.OnGoing
    }

    fun getAuthorizedWorkOrders(): List<WorkOrderModel> {
        // Null workOrders becomes an empty list, so getTotalCost can iterate without a null check.
        return workOrders?.filter {
            it.status == WorkOrderStatus.Authorized
        } ?: emptyList()
    }

    fun getTotalCost(): Double {
        // Sums estimateCost over authorized orders only. For example, orders of 120.0 Authorized,
        // 30.5 Authorized and 50.0 New give 150.5, and no orders give 0.0.
        var total = 0.0
        getAuthorizedWorkOrders().forEach {
            total += it.estimateCost
        }

        return total
    }

    companion object {
        fun fromDto(dto: GlServiceBookingDetailDto, services: List<ServiceModel>): GlServiceDetailModel {
            // Date(Long) reads bookingTime as epoch milliseconds, and timeSlot keeps the raw
            // number. A null image url becomes "". isReceiveEmailOrSMS is the negation of
            // isReceivePhoneCall with null read as true, so null or true gives false and false
            // gives true.
            val date = dto.bookingTime?.let { Date(it) }
            return GlServiceDetailModel(
                bookingId = dto.id,
                services = services.selectSubServices(dto.services).filterWithSelection(),
                userDetail = dto.userDetail,
                userImages = dto.userDetailImages?.map { imageDetail ->
                    ImageDetail(imageDetail.id, imageDetail.url ?: "")
                },
                date = date,
                timeSlot = dto.bookingTime,
                userLocation = if (dto.latitude != null && dto.longitude != null) {
                    // A location is set only when both coordinates are present. If either is
                    // missing, it is null.
                    dto.latitude to dto.longitude
                } else {
                    null
                },
                userAddress = dto.address,
                serviceProvider = if (dto.getServiceType() == ServiceTypeDto.ServiceCenter) {
                    // Service-centre bookings take provider data from the showroom, use the
                    // booking id as provider id, and default missing coordinates to 0.0. Every
                    // other type builds a mobile service at the user's address and location.
                    ServiceProvider.createServiceCenter(
                        id = dto.id,
                        name = dto.showroom?.name,
                        address = dto.showroom?.address,
                        location = Pair(
                            dto.showroom?.latitude ?: 0.0,
                            dto.showroom?.longitude ?: 0.0
                        ),
                        hotline = dto.showroom?.hotlineService,
                        distance = dto.showroom?.distance,
                    )
                } else {
                    ServiceProvider.createMobileService(
                        address = dto.address,
                        location = if (dto.latitude != null && dto.longitude != null) {
                            dto.latitude to dto.longitude
                        } else {
                            null
                        }
                    )
                },
                referralCode = dto.referenceCode,
                status = when (dto.getStatus()) {
                    // This when over BookingStatusDto has no else branch, so it must list every
                    // value. UpComing maps to WaitToConfirm and InProgress to Processing, while
                    // Cancelled and Completed keep their names.
                    BookingStatusDto.UpComing -> GlBookingStatus.WaitToConfirm
                    BookingStatusDto.InProgress -> GlBookingStatus.Processing
                    BookingStatusDto.Cancelled -> GlBookingStatus.Cancelled
                    BookingStatusDto.Completed -> GlBookingStatus.Completed
                },
                isReceiveEmailOrSMS = !(dto.isReceivePhoneCall ?: true),
                workOrders = null,
                processingStatus = null,
                deliveryInfo = null,
                paymentInfo = null,
                billUrl = null,
                eInVoiceUrl = null,
                street = dto.street,
                state = dto.state,
                city = dto.city,
                country = dto.country,
                zipCode = dto.zipCode,
            )
        }
    }
}
