/*
 * Implements BookingServiceRepository on top of BookingServiceApi and turns each response
 * envelope's `data` into domain models. Most methods wrap one API call in a cold Flow, so the
 * request runs again on every collection and the result is emitted once. A few methods return
 * RxJava Singles, and some are suspend functions that return the value directly. A null `data` is
 * handled per method: list queries give an empty list, others give an empty model, null or
 * Validity.Invalid, and the rest throw. Several booking methods call top-level functions from
 * inside the flow block and pass them this repository.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.TransportFee
import com.selnozo.companion.serviceskit.domain.request.PickUpInfoRequest
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import javax.inject.Inject

import android.content.Context
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.data.api.BookingServiceApi
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.serviceskit.domain.model.BillUrl
import com.selnozo.companion.serviceskit.domain.model.MaintenanceReminder
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import com.selnozo.companion.serviceskit.domain.model.District
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.QuotationUrl
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.request.ServiceCenterIdsRequest
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The only state is the injected api. It is internal, so other code in the same module that holds
 * this instance can call it.
 */
class BookingServiceRepositoryProvider @Inject constructor(internal val api: BookingServiceApi) :
    BookingServiceRepository {

    /**
     * The engine type goes straight to getServices. A null `data` emits an empty list instead of
     * failing.
     */
    override fun getServiceTypesByEngine(engineType: String) = flow {
        emit(api.getServices(engineType).data?.map { Service.fromDto(it) } ?: listOf())
    }

    /**
     * The nullable province id is forwarded unchanged, null included, to
     * getServiceCentersByProvince.
     */
    override fun getProvinceServiceTypes(provinceId: String?): Flow<List<ServiceCenter>> {
        return flow {
            emit(api.getServiceCentersByProvince(provinceId).data?.map { ServiceCenter.fromDto(it) } ?: listOf())
        }
    }

    override fun getNearestShowroom(latitude: Double, longitude: Double): Flow<Province> {
        return flow {
            // An empty province is emitted when no province matches the location
            emit(api.findProvinceByLocation(
                latitude, longitude
            ).data?.let {
                Province.fromDto(it)
            } ?: Province())
        }
    }

    override fun getShowroomServicesByEngine(
        showroomId: String,
        engineType: String
    ): Flow<List<Service>> {
        return flow {
            emit(api.getShowroomServices(showroomId, engineType).data?.map{
                Service.fromDto(it)
            } ?: listOf())
        }
    }

    /**
     * The block itself emits nothing. Any value this flow yields must come from
     * reserveServiceCenterTimeSlot, which gets the arguments plus this repository and runs again
     * on each collection.
     */
    override fun getShowroomAvailability(
        showRoomUuid: String?,
        services: Array<Int>,
        fromTime: Long,
        odo: Double?
    ): Flow<String> {
        return flow { reserveServiceCenterTimeSlot(showRoomUuid,
            services, fromTime, odo, this@BookingServiceRepositoryProvider) }
    }

    /**
     * Each DTO is mapped to a District and the list is typed as Address. A province with no
     * districts, or a null `data`, gives an empty list.
     */
    override fun getShowroomsByProvince(provinceId: String): Flow<List<Address>> {
        return flow {
            emit(api.getDistrictList(provinceId).data?.map { District.fromDto(it) } ?: listOf())
        }
    }

    /**
     * Takes no filter and maps every entry of getProvinceList to a Province, typed as Address like
     * the district list above.
     */
    override fun getServiceCategories(): Flow<List<Address>> {
        return flow {
            emit(api.getProvinceList().data?.map { Province.fromDto(it) } ?: listOf())
        }
    }

    override fun changeAppointmentTime(
        appointmentId: String,
        showRoomUuid: String?,
        services: Array<Int>,
        fromTime: Long
    ): Flow<String> {
        // The result is not wrapped in a flow builder. The Flow built by
        // updateServiceCenterReservedTimeSlotFlow is returned as it is.
        return updateServiceCenterReservedTimeSlotFlow(
            appointmentId, showRoomUuid,
            services, fromTime
        )
    }

    override fun checkAvailableShowrooms(
        appointmentId: String,
        services: Array<Int>,
        fromTime: Long,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<String> {
        // As with the reservation above, the block emits nothing of its own. The outcome depends
        // on updateMobileServiceReservedTimeSlot, which receives the location fields and this
        // repository.
        return flow { updateMobileServiceReservedTimeSlot(
            appointmentId, services, fromTime, provinceId,
            showRoomUuid, latitude, longitude, this@BookingServiceRepositoryProvider
        ) }
    }

    override fun getShowroomsNearby(
        provinceId: String?,
        districtId: String?,
        latitude: Double?,
        longitude: Double?,
        serviceTypes: Array<Int>
    ): Flow<List<ServiceCenter>> {
        return flow {
            // All filters are sent as given, nulls included, and only the mapping to ServiceCenter
            // happens here.
            emit(
                api.getServiceCentersByLocation(
                    provinceId, districtId,
                    latitude, longitude, serviceTypes
                )
                    .data?.map { ServiceCenter.fromDto(it) } ?: listOf()
            )
        }
    }

    override fun getAvailableTimeSlots(
        services: Array<Int>,
        fromTime: Long,
        odo: Double?,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<String> {
        // odo and the location fields go unchanged to reserveMobileServiceTimeSlot. Nothing is
        // emitted in this block itself.
        return flow { reserveMobileServiceTimeSlot(
            services, fromTime, odo, provinceId,
            showRoomUuid, latitude, longitude, this@BookingServiceRepositoryProvider
        ) }
    }

    override fun getAppointmentProgress(appointmentId: String): Flow<Unit> {
        // Calls confirmPaymentSuccess and then emits Unit. A collector therefore sees Unit only
        // after the call returns, and an exception from the call reaches the collector instead.
        return flow {
            api.confirmPaymentSuccess(appointmentId)
            emit(Unit)
        }
    }

    override fun getQuotationDetail(quotationId: String): Flow<Unit> {
        // Emits Unit only after approveQuotation returns. The response body is ignored.
        return flow {
            api.approveQuotation(quotationId)
            emit(Unit)
        }
    }

    override fun getSettlementDetail(settlementId: String): Flow<Unit> {
        // Emits Unit only after approveSettlement returns. The response body is ignored.
        return flow {
            api.approveSettlement(settlementId)
            emit(Unit)
        }
    }

    override suspend fun getAppointmentStatus(appointmentId: String): Appointment {
        // This is a suspend function with no Flow. A null `data` throws NullPointerException
        // through `!!`.
        return Appointment.fromDto(api.getAppointmentDetail(appointmentId).data!!)
    }

    override fun getQuotationItems(quotationId: String) = flow {
        // Emits Unit after rejectQuotation returns. No response data is read.
        api.rejectQuotation(quotationId)
        emit(Unit)
    }

    override fun getAppointments(fromIndex: Int, toIndex: Int)
            : Flow<List<Appointment>> {
        return flow {
            // fromIndex and toIndex pass straight to getUpcomingAppointments. The API decides the
            // paging, and here only the mapping happens.
            emit(api.getUpcomingAppointments(fromIndex, toIndex).data?.map{ Appointment.fromDto(it) } ?: listOf())
        }
    }

    override fun getSettlementSummary(settlementId: String): Flow<Unit> {
        return flow {
            // Emits Unit after rejectSettlement returns. The response body is ignored.
            api.rejectSettlement(settlementId)
            emit(Unit)
        }
    }

    override fun getSettlements(fromIndex: Int, toIndex: Int)
            : Flow<List<Appointment>> {
        return flow {
            // The same paging arguments go to getHistoryAppointments, so this list holds
            // Appointment models, not settlements.
            emit(api.getHistoryAppointments(fromIndex, toIndex).data?.map{Appointment.fromDto(it)} ?: listOf())
        }
    }

    override fun getSettlementItems(settlementId: String): Flow<QuotationUrl> {
        return flow {
            // Unlike the list methods, a missing link fails the flow. A NullPointerException with
            // its own message is thrown inside the builder and reaches the collector.
            emit(
                api.getSettlementDetailLink(
                    settlementId
                ).data?.let { QuotationUrl.fromDto(it) } ?: throw NullPointerException(
                    "Ops...`QuotationUrl` is null"
                )
            )
        }
    }

    override fun getAppointmentQuotes(appointmentId: String): Flow<PaymentInfo> {
        return flow {
            // A null `data` from getPaymentLink throws NullPointerException through `!!` inside
            // the flow, so the collector gets the error.
            emit(
                PaymentInfo.fromDto(
                    api.getPaymentLink(
                        appointmentId
                    ).data!!
                )
            )
        }
    }

    override fun getAppointmentDetail(appointmentId: String): Flow<BillUrl> {
        return flow {
            // A null `data` from getBillDetailLink throws through `!!`, in the same way as the
            // payment link above.
            emit(
                BillUrl.fromDto(
                    api.getBillDetailLink(
                        appointmentId
                    ).data!!
                )
            )
        }
    }

    override fun observeAppointment(appointmentId: String): Flow<Unit> {
        // The block only calls cancelAppointment with the id and this repository. The flow emits
        // nothing of its own.
        return flow { cancelAppointment(appointmentId, this@BookingServiceRepositoryProvider) }
    }

    override suspend fun loadAppointment(appointmentId: String): AppointmentTracking {
        return AppointmentTracking.fromDto(
            api.getAppointmentTracking(
                appointmentId
            ).data!!
        )
    }

    override fun updateAppointment(
        appointmentId: String,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<ServiceDto>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<UploadFileData>?
    ): Flow<Unit> {
        // createAppointment gets the images first, ahead of the appointment id, and then the
        // remaining fields in the order declared here, plus this repository.
        return flow { createAppointment(
            serviceDetailImages,
            appointmentId,
            contact,
            plateNumber,
            serviceTypeNote,
            mobileServiceAddress,
            serviceDetailMessage,
            this@BookingServiceRepositoryProvider
        ) }
    }

    override fun rebookAppointment(
        oldAppointmentId: String?,
        newAppointmentId: String?,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<ServiceDto>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<UploadFileData>?
    ): Flow<Unit> {
        // The name matches the member above, but this call passes nine arguments starting with the
        // images. It therefore resolves to a different updateAppointment function and does not
        // recurse into the member.
        return flow { updateAppointment(
            serviceDetailImages,
            oldAppointmentId, newAppointmentId, contact,
            plateNumber, serviceTypeNote, mobileServiceAddress, serviceDetailMessage,
            this@BookingServiceRepositoryProvider
        ) }
    }

    override fun getServicesByIds(ids: String): Single<List<ServiceCenter>> {
        // The single ids string becomes a one-element array, so "A1" is sent as ["A1"]. The
        // mapping runs inside the Single, and a null `data` gives an empty list.
        return api.getServiceCentersByIds(ServiceCenterIdsRequest(listOf(ids).toTypedArray()))
            .map { response -> response.data?.map { ServiceCenter.fromDto(it) } ?: listOf() }
    }

    override fun getMaintenanceReminder(): Single<Validity<MaintenanceReminder>> =
        api.getMaintenanceReminder().map { response ->
            val dto = response.data ?: return@map Validity.Invalid
            val nextDate = dto.nextDateMaintaince ?: return@map Validity.Invalid
            val nextMileage = dto.nextMileage ?: return@map Validity.Invalid
            Validity.Valid(MaintenanceReminder(nextDate, nextMileage, dto.showOnHomeScreen))
        }

    override fun getRecallCampaigns(vinCode: String): Flow<List<RecallCampaign>> = flow {
        // The campaigns sit one level below `data`. If either level is null, the result is an
        // empty list.
        emit(api.getRecallCampaigns(vinCode).data?.campaigns?.map { RecallCampaign.fromDto(it) } ?: listOf())
    }

    override fun getRecallCampaignFaqs(): Flow<List<RecallCampaignFaq>> = flow {
        // The FAQs are nested under `data` like the campaigns, and a missing level gives an empty
        // list.
        emit(api.getRecallCampaignFaqs().data?.faqs?.map { RecallCampaignFaq.fromDto(it) } ?: listOf())
    }

    override fun getRecallCampaign(id: String): Flow<RecallCampaign?> = flow {
        // Unlike the list methods, a missing detail emits null instead of an empty value or an
        // error.
        emit(api.getRecallCampaignDetail(id).data?.let { RecallCampaign.fromDto(it) })
    }

    override fun uploadImages(context: Context, listImages: List<ServiceDetail.Image>?): Flow<List<UploadFileData>> {
        // Returns the Flow from uploadImagesFlow directly and passes the nullable image list
        // through unchanged.
        return uploadImagesFlow(listImages, context)
    }

    override fun getAvailableSlots(
        showRoomUuid: String,
        serviceTypes: Array<Int>,
        fromTime: Long,
        maintenanceMileage: Long
    ): Flow<List<TimeSlot>> {
        return flow {
            emit(
                api.getServiceCenterTimeSlots(
                    showRoomUuid,
                    serviceTypes,
                    fromTime,
                    maintenanceMileage
                ).data?.timeSlots?.map {
                    // Each slot value becomes one TimeSlot. A missing `data` or `timeSlots`
                    // gives an empty list.
                    TimeSlot(
                        it
                    )
                } ?: listOf()
            )
        }
    }

    override fun getAvailableSlotsByLocation(
        area: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?,
        serviceTypes: Array<Int>,
        fromTime: Long,
        maintenanceMileage: Long
    ): Flow<List<TimeSlot>> {
        return flow {
            emit(
                api.getMobileTimeSlots(
                    area,
                    showRoomUuid,
                    latitude,
                    longitude,
                    serviceTypes,
                    fromTime,
                    maintenanceMileage
                ).data?.timeSlots?.map {
                    // Each slot value becomes one TimeSlot. A missing `data` or `timeSlots`
                    // gives an empty list.
                    TimeSlot(
                        it
                    )
                } ?: listOf()
            )
        }
    }

    override fun observeQuotation(quotationId: String): Flow<QuotationUrl> {
        return flow{
            // A null `data` throws through `!!` when the flow is collected, not when this method
            // is called.
            emit(QuotationUrl.fromDto(api.getQuotationDetailLink(quotationId).data!!))
        }
    }

    override suspend fun getPickupInfo(appointmentId: String?, type: PickUpType?): OneWayInfo {
        // A null `data` throws NullPointerException through `!!`. The appointment id and type may
        // be null and are sent as given.
        return OneWayInfo.fromDto(api.getPickupInfo(appointmentId, type).data!!)
    }

    override suspend fun confirmPickUpChange(appointmentId: String?, type: PickUpType?, isAccept: Boolean) {
        // Both strings come from isAccept: true sends "CONFIRM" with "Confirmed by user", and
        // false sends "REJECT" with "Canceled by user".
        api.confirmPickUpChange(appointmentId, type, if (isAccept) "CONFIRM" else "REJECT",
            "${if (isAccept) "Confirmed" else "Canceled"} by user")
    }

    override suspend fun updatePickUp(appointmentId: String?, type: PickUpType?, info: OneWayInfo) {
        // Nothing is sent for a leg without a location or time
        val location = info.location ?: return
        // The time is checked while the request is being built, so a null time returns before
        // updatePickUp is called. Latitude, longitude and address all come from the location.
        api.updatePickUp(appointmentId, type, PickUpInfoRequest(info.time ?: return, location.lat, location.long, location.address))
    }

    override suspend fun deletePickUp(appointmentId: String?, type: PickUpType?) {
        // The deletion always carries the fixed note "Deleted by user".
        api.deletePickUp(appointmentId, type, "Deleted by user")
    }

    override suspend fun calculateTransportFee(pickupInfo: TransportInfoRequest?, returnInfo: TransportInfoRequest?): TransportFee {
        // listOfNotNull drops missing legs. Pickup only sends [pickup], both send [pickup,
        // return], and none sends an empty list. A null `data` throws through `!!`.
        return TransportFee.fromDto(api.calculateTransportFee(listOfNotNull(pickupInfo, returnInfo)).data!!)
    }
}
