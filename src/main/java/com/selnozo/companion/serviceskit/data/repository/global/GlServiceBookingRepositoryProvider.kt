/*
 * Wraps GlServiceBookingApi as a booking repository that hands out cold Kotlin Flows (plus one
 * RxJava Single) of domain models. Each flow method calls the API only when collected, maps
 * response DTOs through their fromDto factories, and emits one value, so API exceptions reach the
 * collector; the one exception is the detail lookup, which tolerates a failed service-list fetch.
 * Create and update follow the same path: new images are uploaded first to obtain ids, then a
 * mobile or service-center request is built from ServiceTypeDto and sent to the matching endpoint.
 * The injected Context is used only to compress image files before upload.
 */
package com.selnozo.companion.serviceskit.data.repository.global

import javax.inject.Inject

import android.content.Context
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.serviceskit.data.api.GlServiceBookingApi
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.SbLocation
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.model.global.service.list.BookingListItemModel
import com.selnozo.companion.serviceskit.domain.request.global.service.GlCancelBookingRequest
import com.selnozo.companion.serviceskit.domain.request.global.service.GlMobileServiceCreateRequest
import com.selnozo.companion.serviceskit.domain.request.global.service.GlServiceCenterCreateRequest
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.File

class GlServiceBookingRepositoryProvider @Inject constructor(
    private val serviceBookingApi: GlServiceBookingApi,
    private val context: Context,
) : GlServiceBookingRepository {
    /**
     * A null data or null repairServices in the response yields an empty list rather than an
     * error.
     */
    override fun getServiceBookings(): Flow<List<ServiceModel>>  = flow {
        val services = serviceBookingApi.getServiceData().data?.repairServices.orEmpty()
            .map { ServiceModel.fromDto(it) }
        emit(services)
    }

    override fun findNearbyServiceCenters(
        latitude: Double,
        longitude: Double,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String
    ): Flow<List<TimeSlotModel>> = flow {
        // Selected service ids travel as one comma-separated string, e.g. ["a","b"] becomes "a,b",
        // while coordinates and the time window pass through unchanged.
        val timeSlots = serviceBookingApi.getMobileTimeSlots(
            latitude = latitude,
            longitude = longitude,
            repairServices = selectedServiceIds.joinServiceIds(),
            startTime = startTime,
            endTime = endTime
        ).data.orEmpty().map { TimeSlotModel.fromDto(it) }
        emit(timeSlots)
    }

    override fun createServiceBooking(
        type: ServiceTypeDto,
        serviceIds: List<String>,
        note: String?,
        images: List<ImageDetail>?,
        location: SbLocation?,
        timeSlotId: String,
        noPhoneCall: Boolean?,
        plateNumber: String?,
    ): Flow<Unit> = flow {
        // Upload new images and collect their ids
        val imageIds = uploadImages(images)
        // A null noPhoneCall counts as false, so phone calls are accepted by default; only an
        // explicit true turns isReceivePhoneCall off.
        val isReceivePhoneCall = !(noPhoneCall ?: false)
        // Mobile requests carry the address fields of location but neither serviceIds nor
        // plateNumber, whereas service-center requests carry services and plateNumber but no
        // address.
        when (type) {
            ServiceTypeDto.MobileService -> {
                val request = GlMobileServiceCreateRequest(
                    slotId = timeSlotId,
                    userDetailImage = imageIds,
                    userDetailMessage = note,
                    address = location?.address,
                    city = location?.city,
                    state = location?.state,
                    country = location?.country,
                    street = location?.street,
                    zipCode = location?.zipCode,
                    isReceivePhoneCall = isReceivePhoneCall
                )
                // The request is serialized to JSON only to write it to the debug log.
                Timber.d("---> mobileRequest: ${request.toJson2()}")
                serviceBookingApi.createMobileServiceBooking(request)
            }
            ServiceTypeDto.ServiceCenter -> {
                val request = GlServiceCenterCreateRequest(
                    isReceivePhoneCall = isReceivePhoneCall,
                    userDetailMessage = note,
                    userDetailImage = imageIds,
                    plateNumber = plateNumber,
                    services = serviceIds,
                    slotId = timeSlotId,
                )
                Timber.d("---> serviceCenterRequest: ${request.toJson2()}")
                serviceBookingApi.createBooking(request)
            }
        }
        // Unit is emitted only after the API call returns, so a thrown error skips the emit and
        // the collector sees the failure instead.
        emit(Unit)
    }

    /**
     * Pages come from the getUpcomingBookings endpoint, with page and pageSize passed through
     * unchanged as pageIndex and pageSize.
     */
    override fun getPagedServiceBookingHistory(
        page: Int,
        pageSize: Int,
    ): Flow<List<BookingListItemModel>> = flow {
        val bookings = serviceBookingApi.getUpcomingBookings(
            pageIndex = page,
            pageSize = pageSize,
        ).data.orEmpty().map { BookingListItemModel.fromDto(it) }
        emit(bookings)
    }

    override fun getServiceBookingDetail(serviceBookingId: String): Flow<GlServiceDetailModel> =
        flow {
            // Any exception while loading the service list is swallowed, so the detail still
            // loads, just with no services to match against.
            val services = try {
                // Fetch available services for matching
                serviceBookingApi.getServiceData().data?.repairServices.orEmpty()
                    .map { ServiceModel.fromDto(it) }
            } catch (e: Exception) {
                // If services can't be fetched, continue with empty list
                emptyList()
            }
            
            // The !! on data throws NullPointerException when the detail response has no body,
            // ending the flow with that error.
            val model = GlServiceDetailModel.fromDto(
                serviceBookingApi.getBookingDetail(serviceBookingId).data!!,
                services = services
            )
            emit(model)
        }

    override fun updateServiceBooking(
        serviceBookingId: String,
        type: ServiceTypeDto,
        serviceIds: List<String>,
        note: String?,
        images: List<ImageDetail>?,
        otherDescription: String?,
        location: SbLocation?,
        timeSlotId: String,
        noPhoneCall: Boolean?,
        plateNumber: String?,
    ): Flow<Unit> = flow {
        // Upload new images and collect their ids
        val imageIds = uploadImages(images)
        val isReceivePhoneCall = !(noPhoneCall ?: false)
        // Same branching and request building as createServiceBooking, but each branch calls the
        // update endpoint for the given booking id; no JSON logging happens here.
        when (type) {
            ServiceTypeDto.MobileService -> {
                val request = GlMobileServiceCreateRequest(
                    slotId = timeSlotId,
                    userDetailImage = imageIds,
                    userDetailMessage = note,
                    address = location?.address,
                    city = location?.city,
                    state = location?.state,
                    country = location?.country,
                    street = location?.street,
                    zipCode = location?.zipCode,
                    isReceivePhoneCall = isReceivePhoneCall,
                )
                serviceBookingApi.updateMobileServiceBooking(
                    bookingId = serviceBookingId,
                    params = request
                )
            }

            ServiceTypeDto.ServiceCenter -> {
                val request = GlServiceCenterCreateRequest(
                    isReceivePhoneCall = isReceivePhoneCall,
                    userDetailMessage = note,
                    userDetailImage = imageIds,
                    plateNumber = plateNumber,
                    services = serviceIds,
                    slotId = timeSlotId,
                )
                serviceBookingApi.updateBooking(
                    bookingId = serviceBookingId,
                    params = request
                )
            }
        }
        emit(Unit)
    }

    override fun getAvailableTimeSlots(
        serviceCenterId: String?,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String
    ): Flow<List<TimeSlotModel>> = flow {
        // A null or empty center id short-circuits with an empty list and no network call;
        // return@flow stops the builder right after that emit.
        if (serviceCenterId.isNullOrEmpty()) {
            emit(emptyList())
            return@flow
        }
        val timeSlots = serviceBookingApi.getTimeSlots(
            showroomId = serviceCenterId,
            repairServices = selectedServiceIds.joinServiceIds(),
            startTime = startTime,
            endTime = endTime
        ).data.orEmpty().map { TimeSlotModel.fromDto(it) }
        emit(timeSlots)
    }

    override fun getPagedServiceBookings(
        page: Int,
        pageSize: Int
    ): Flow<List<BookingListItemModel>> = flow {
        // Pages come from the getBookingHistory endpoint, mapped the same way as the history
        // method above.
        val bookings = serviceBookingApi.getBookingHistory(
            pageIndex = page,
            pageSize = pageSize,
        ).data.orEmpty().map { BookingListItemModel.fromDto(it) }
        emit(bookings)
    }

    override fun getServiceCentersByLocation(
        latitude: Double?,
        longitude: Double?,
    ): Flow<List<ServiceProvider>> = flow {
        val serviceCenters = serviceBookingApi.getServiceCenters(
            latitude = latitude,
            longitude = longitude
        ).data.orEmpty().map { dto ->
            val location = if (dto.latitude != null && dto.longitude != null) {
                // The !! re-reads are needed because the null check alone does not let the
                // compiler smart-cast the DTO's properties.
                dto.latitude!! to dto.longitude!!
            } else null

            ServiceProvider.createServiceCenter(
                id = dto.id,
                name = dto.name,
                address = dto.address,
                location = location,
                hotline = dto.hotlineService,
                distance = dto.distance
            )
        }
        emit(serviceCenters)
    }

    /**
     * Unlike the other methods this returns an RxJava Single, giving a one-element list holding
     * just the id when data exists and isBooking is true, otherwise an empty list.
     */
    override fun getBookingBySelnoZoId(selnoZoId: String): Single<List<ServiceProvider>> {
        return serviceBookingApi.getServiceCenterDetail(selnoZoId).map { response ->
            val dto = response.data
            if (dto != null && dto.isBooking) {
                listOf(ServiceProvider.createServiceCenter(dto.id))
            } else {
                emptyList()
            }
        }
    }

    override fun cancelServiceBooking(serviceBookingId: String): Flow<Unit> {
        return flow {
            // The cancel request is sent with null as its only argument.
            serviceBookingApi.cancelBooking(serviceBookingId, GlCancelBookingRequest(null))
            emit(Unit)
        }
    }

    /**
     * Uploads new images and returns the list of image ids
     */
    private suspend fun uploadImages(images: List<ImageDetail>?): List<String> {
        // A null list uploads nothing; an empty list also ends with an empty result through the
        // map below.
        if (images == null) return emptyList()

        // Images are handled one at a time in list order, so the returned ids line up with the
        // input, and each new image costs one upload request.
        return images.map { img ->
            if (img.imageID == null) {
                // New file - upload and return UID
                val file = img.resolveImageFile(context)
                // Each upload sends a single file in a multipart part named "files" and keeps only
                // the first id of the response; a null data throws NullPointerException and an
                // empty list throws IndexOutOfBoundsException.
                val filePart = listOf(file).toMultipartBody("files")
                val response = serviceBookingApi.uploadBookingImage(file = filePart)
                response.data?.get(0)?.id!!
            } else {
                // Existing image - return ID
                img.imageID!!
            }
        }
    }

    private fun List<String>.joinServiceIds(): String {
        // Guard returns early for an empty list; otherwise each id is appended with a trailing
        // comma and the last comma is dropped, e.g. ["1","2"] gives "1,2," then "1,2".
        if (isEmpty()) return ""

        return buildString {
            forEach { id ->
                append(id)
                append(",")
            }
        }.dropLast(1)
    }

    private fun ImageDetail.resolveImageFile(context: Context): File {
        // imageUrl is treated as a local file path here.
        val originalFile = File(this.imageUrl)
        // When compressImage returns null, the uncompressed original file is uploaded instead.
        return FileUtils.compressImage(originalFile, context) ?: originalFile
    }

    /**
     * Emits the allow-booking flag for the given id, passed to the API as serviceCenterId; a null
     * data counts as false.
     */
    private fun isServiceCenterAllowBooking(serviceBookingId: String) = flow<Boolean> {
        emit(
            serviceBookingApi.checkAllowBooking(serviceCenterId = serviceBookingId).data ?: false
        )
    }
}
