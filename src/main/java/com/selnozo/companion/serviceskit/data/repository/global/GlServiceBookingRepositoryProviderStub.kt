/*
 * Implements GlServiceBookingRepository by mixing live GlServiceBookingApi calls with fixed
 * in-memory data held in the companion object. Most methods return cold Flows built with flow { },
 * so no request is made until a collector starts, and an exception from the api ends that flow.
 * The service catalogue, service centers, mobile time slots, cancel and reschedule go through the
 * api. Booking lists, booking detail and service-center time slots come from the companion's fixed
 * values. Attachments pass through uploadImages before any create or reschedule request is built,
 * so the attachment ids in a request come from that step.
 */
package com.selnozo.companion.serviceskit.data.repository.global

import javax.inject.Inject

import android.content.Context
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.core.utils.TimeUtils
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
import com.selnozo.companion.serviceskit.domain.response.global.service.GlBookingItemDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceBookingDetailDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlTimeSlotDto
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.File
import java.util.Calendar

/**
 * Context is used only for image compression before upload; both dependencies are supplied by
 * injection.
 */
class GlServiceBookingRepositoryProviderStub @Inject constructor(
    private val api: GlServiceBookingApi,
    private val context: Context,
) : GlServiceBookingRepository {
    // Falls back to the original file when it cannot be compressed
    private fun ImageDetail.toImageFile(context: Context): File {
        val file = File(path)
        return FileUtils.compressImage(file, context) ?: file
    }

    /**
     * Joins ids for a query parameter: ["a", "b"] builds "a,b," and dropLast(1) removes the
     * trailing comma to give "a,b"; a single item gives just that item.
     */
    private fun List<String>.toCommaSeparatedString(): String {
        // The empty case returns early, so there is no comma to drop.
        if (isEmpty()) return ""
        val builder = StringBuilder()
        for (item in this) {
            builder.append(item)
            builder.append(",")
        }
        return builder.toString().dropLast(1)
    }

    /**
     * Maps each attachment to a server id in list order; a null list yields an empty list, so the
     * request then carries no attachments.
     */
    private suspend fun uploadImages(images: List<ImageDetail>?): List<String> = images?.map {
        // Only images without an imageId are uploaded, one multipart request per image under the
        // part name files; ids that are already present are reused as is.
        if (it.imageId == null) {
            val file = it.toImageFile(context)
            // Takes the id of the first uploaded entry. Null data, an empty data list or a null id
            // throws, and the calling flow fails before any booking request is built.
            api.uploadBookingImage(listOf(file).toMultipartBody("files")).data?.get(0)?.id!!
        } else {
            it.imageId!!
        }
    } ?: listOf()

    /**
     * A center is returned only when the response marks it as bookable. Null data also gives an
     * empty list, so callers get at most one provider.
     */
    override fun getServiceCenterBySelnoZoId(selnoZoId: String): Single<List<ServiceProvider>> =
        api.getServiceCenterDetail(selnoZoId).map { response ->
            response.data?.let {
                if (it.isBooking) listOf(ServiceProvider.createServiceCenter(it.id)) else listOf()
            } ?: listOf()
        }

    /**
     * Emits false when the api returns no data, so a missing answer counts as not allowed.
     */
    private fun isServiceCenterAllowBooking(serviceId: String): Flow<Boolean> = flow {
        val isAllow = api.checkAllowBooking(serviceId).data ?: false
        emit(isAllow)
    }

    override fun cancelBooking(
        serviceBookingId: String
    ): Flow<Unit> = flow {
        // Sends the cancel with a null value in GlCancelBookingRequest; Unit is emitted only after
        // the call returns, so an error skips the emit.
        api.cancelBooking(serviceBookingId, GlCancelBookingRequest(null))
        emit(Unit)
    }

    override fun getListService(): Flow<List<ServiceModel>> = flow {
        // Missing data or missing repairServices both give an empty service list instead of an
        // error.
        val result = api.getServiceData().data?.repairServices ?: listOf()
        emit(result.map {
            ServiceModel.fromServiceGroup(it)
        })
    }

    override fun getListTimeSlotMobileService(
        lat: Double,
        lng: Double,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String
    ): Flow<List<TimeSlotModel>> = flow {
        // The ids are sent as one comma-joined string, for example ["s1", "s2"] becomes "s1,s2";
        // startTime and endTime are passed through unchanged.
        val response = api.getMobileTimeSlots(
            latitude = lat,
            longitude = lng,
            serviceIds = selectedServiceIds.toCommaSeparatedString(),
            startTime = startTime,
            endTime = endTime
        )
        // Null data gives an empty slot list.
        emit(response.data?.map {
            TimeSlotModel.fromDto(it)
        } ?: listOf())
    }

    override fun createServiceBooking(
        type: ServiceTypeDto,
        serviceIds: List<String>,
        note: String?,
        files: List<ImageDetail>?,
        location: SbLocation?,
        timeSlotId: String,
        noPhoneCall: Boolean?,
        plateNumber: String?
    ): Flow<Unit> =
        flow {
            // Uploads run first, so an upload failure stops the flow before any request object is
            // built.
            val fileIds = uploadImages(files)
            // isNeedCall is the inverse of noPhoneCall, and null counts as false. So true
            // gives false, while both false and null give true.
            val isNeedCall = !(noPhoneCall ?: false)
            // The type chooses the request shape: service-center requests carry serviceIds and
            // plateNumber, while mobile requests carry the address fields from location instead.
            when (type) {
                ServiceTypeDto.ServiceCenter -> {
                    val serviceCenterRequest = GlServiceCenterCreateRequest(
                        serviceIds = serviceIds,
                        timeSlotId = timeSlotId,
                        attachmentIds = fileIds,
                        description = note,
                        isNeedCall = isNeedCall,
                        plateNumber = plateNumber
                    )
                    // In this branch the request and the location are only written to the debug
                    // log; location is not part of the service-center request.
                    Timber.d("---> sbLocation: ${location?.toJson()}")
                    Timber.d("---> serviceCenterRequest: ${serviceCenterRequest.toJson()}")
                }

                ServiceTypeDto.MobileService -> {
                    // Every address field is null when location is null; serviceIds and
                    // plateNumber are not part of this request.
                    val mobileRequest = GlMobileServiceCreateRequest(
                        timeSlotId = timeSlotId,
                        attachmentIds = fileIds,
                        description = note,
                        address = location?.address,
                        city = location?.city,
                        state = location?.state,
                        country = location?.country,
                        street = location?.street,
                        zipCode = location?.zipCode,
                        isNeedCall = isNeedCall
                    )
                    Timber.d("---> mobileRequest: ${mobileRequest.toJson()}")
                }
            }

            // Unit is emitted after either branch.
            emit(Unit)
        }

    /**
     * Ignores page and limit and maps the same fakeBookings list that getCurrentServiceBookingList
     * uses.
     */
    override fun getHistoryServiceBookingList(page: Int, limit: Int): Flow<List<BookingListItemModel>> =
        flow {
            emit(fakeBookings.map { BookingListItemModel.fromDto(it) })
        }

    override fun getServiceBookingDetail(serviceBookingId: String): Flow<GlServiceDetailModel> =
        flow {
            // The service catalogue is fetched so the detail model can be built with its services.
            // Any exception here is caught and replaced by an empty list, so the detail is still
            // emitted.
            val serviceData =
                try {
                    api.getServiceData().data?.repairServices?.map {
                        ServiceModel.fromServiceGroup(it)
                    } ?: listOf()
                } catch (e: Exception) {
                    emptyList()
                }

            // The detail itself comes from fakeBookingDetail, whatever serviceBookingId is passed.
            emit(GlServiceDetailModel.fromDto(fakeBookingDetail, services = serviceData))
        }

    override fun rescheduleServiceBooking(
        serviceBookingId: String,
        type: ServiceTypeDto,
        serviceIds: List<String>,
        note: String?,
        files: List<ImageDetail>?,
        otherDescription: String?,
        location: SbLocation?,
        timeSlotId: String,
        noPhoneCall: Boolean?,
        plateNumber: String?
    ): Flow<Unit> =
        flow {
            // Same upload-first order as createServiceBooking, but here the built request is sent
            // to the api.
            val fileIds = uploadImages(files)
            val isNeedCall = !(noPhoneCall ?: false)
            when (type) {
                ServiceTypeDto.ServiceCenter -> {
                    val serviceCenterRequest = GlServiceCenterCreateRequest(
                        serviceIds = serviceIds,
                        timeSlotId = timeSlotId,
                        attachmentIds = fileIds,
                        description = note,
                        isNeedCall = isNeedCall,
                        plateNumber = plateNumber
                    )
                    // Service-center bookings are updated through updateBooking and mobile ones
                    // through updateMobileServiceBooking, both keyed by serviceBookingId.
                    api.updateBooking(serviceBookingId, serviceCenterRequest)
                }

                ServiceTypeDto.MobileService -> {
                    val mobileRequest = GlMobileServiceCreateRequest(
                        timeSlotId = timeSlotId,
                        attachmentIds = fileIds,
                        description = note,
                        address = location?.address,
                        city = location?.city,
                        state = location?.state,
                        country = location?.country,
                        street = location?.street,
                        zipCode = location?.zipCode,
                        isNeedCall = isNeedCall
                    )
                    api.updateMobileServiceBooking(serviceBookingId, mobileRequest)
                }
            }

            // Unit is emitted only after the update call returns.
            emit(Unit)
        }

    /**
     * Also returns every entry of fakeBookings regardless of page and limit, so the current and
     * history lists show the same items.
     */
    override fun getCurrentServiceBookingList(
        page: Int,
        limit: Int
    ): Flow<List<BookingListItemModel>> = flow {
        emit(fakeBookings.map {
            BookingListItemModel.fromDto(it)
        })
    }

    override fun getListServiceCenter(
        lat: Double?,
        lng: Double?
    ): Flow<List<ServiceProvider>> = flow {
        // lat and lng may be null and are passed to the api as is; null data gives an empty list.
        val serviceCenters = api.getServiceCenters(lat, lng).data ?: listOf()
        emit(serviceCenters.map {
            ServiceProvider.createServiceCenter(
                id = it.id, name = it.name, address = it.address,
                location = if (it.latitude != null && it.longitude != null) it.latitude to it.longitude else null,
                hotLine = it.hotLine, distance = it.distance
            )
        })
    }

    /**
     * All arguments are ignored; the emitted slots are the fixed timeSlots list, and
     * timeStartTomorrow is only logged.
     */
    override fun getListTimeSlotServiceCenter(
        serviceCenterId: String?,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String
    ): Flow<List<TimeSlotModel>> = flow {
        Timber.d("---> timeStartTomorrow: $timeStartTomorrow")
        emit(timeSlots.map { TimeSlotModel.fromDto(it) })
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized, not on each call. The
         * current time becomes a local calendar, is set to the start of the day, moved forward one
         * day with add, and read as epoch milliseconds. A long-running process keeps that first
         * value.
         */
        val timeStartTomorrow =
            with(TimeUtils) {
                Calendar.getInstance().time.getLocalCalendar().setStartOfDay()
            }.also { it.add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

        /**
         * Fixed slots mapped through TimeSlotModel.fromDto; each one pairs a millisecond value in
         * first with a text value in second.
         */
        val timeSlots = listOf(
            GlTimeSlotDto(first = 1715155200000, second = "0;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715164200000, second = "1;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715166000000, second = "2;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715167800000, second = "3;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715169600000, second = "4;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715171400000, second = "5;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715173200000, second = "6;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715175000000, second = "7;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715176800000, second = "8;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715178600000, second = "9;0WOAP000002ck8j4AA"),
            GlTimeSlotDto(first = 1715180400000, second = "10;0WOAP000002ck8j4AA"),
        )
        /**
         * Private entries reused inside fakeBookings; their second argument is null, unlike the
         * other four entries in that list.
         */
        private val fakeUpcomingBooking = GlBookingItemDto(
            "Fake HCM City Pont Neuf, 75001 Paris, France",
            null,
            "0WOAP0000030dvh4AA",
            "MobileService",
            "UPCOMING"
        )
        private val fakeInProgressBooking = GlBookingItemDto(
            "Fake Ha Noi City 12 Rue Exemple,Paris",
            null,
            "0WOAP000002TsdN4AS",
            "MobileService",
            "IN_PROGRESS"
        )
        /**
         * Six entries in a fixed order. Two pairs share the same third value, so that value does
         * not identify a single entry here.
         */
        val fakeBookings = listOf(
            GlBookingItemDto(
                "12 Rue Exemple,Paris",
                1713335400000,
                "0WOAP000002TsdN4AS",
                "ServiceCenter",
                "IN_PROGRESS"
            ),
            fakeInProgressBooking,
            GlBookingItemDto(
                "Frankfurt am Main, Hessen, Deutschland",
                1713695400000,
                "0WOAP000002nvOz4AI",
                "MobileService",
                "IN_PROGRESS"
            ),
            fakeUpcomingBooking,
            GlBookingItemDto(
                "Tour Eiffel, 5 Avenue Anatole France, 75007 Paris, France",
                1713335400000,
                "0WOAP0000031B9N4AU",
                "MobileService",
                "UPCOMING"
            ),
            GlBookingItemDto(
                "Pont Neuf, 75001 Paris, France",
                1718040600000,
                "0WOAP0000030dvh4AA",
                "MobileService",
                "UPCOMING"
            ),
        )
        /**
         * The constructor arguments are positional, so what each value fills depends on the field
         * order of GlServiceBookingDetailDto; reordering that class changes their meaning.
         */
        val fakeBookingDetail = GlServiceBookingDetailDto(
            "Pont Neuf, 75001 Paris, France",
            null,
            "0WOAP0000030dvh4AA",
            true,
            48.85722,
            2.34121,
            null,
            "RO-000003641",
            "MobileService",
            listOf("Front Brake Pads ReplacementVF 8EU"),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "UPCOMING",
            null,
            null,
            null,
        )
    }
}
