/*
 * Keeps one in-progress booking (service, location, time and an appointment id) and turns it into
 * repository calls for time slots, availability and submission. Most other methods hand their
 * arguments straight to BookingServiceRepository. Invoice, settlement and quotation URLs are
 * cached in memory until 30 seconds before they expire. setServiceInfo must run first, because it
 * alone creates the booking record; the location and time setters do nothing until then.
 * Submission uploads images first, then sends an update or a rebook request chosen by the
 * ScheduleFlow, and clearBookingState resets both the booking and the stored id.
 */
package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.core.extensions.validity.validOrNull

import javax.inject.Inject
import javax.inject.Singleton

import android.content.Context
import androidx.collection.ArrayMap
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.BillUrl
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.QuotationUrl
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Singleton scope gives one instance per component, so the booking state below is seen by every
 * caller that gets it injected, until clearBookingState runs.
 */
@Singleton
class BookingServiceManager @Inject constructor(
    private val context: Context,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val repository: BookingServiceRepository
) : IBookingServiceManager {

    /**
     * Stays null until setServiceInfo. While it is null, every location and time getter returns
     * null and every setter is ignored.
     */
    private var bookingInfo: BookingServiceInfo? = null
    /**
     * Keys come from buildCacheKey, so the same id in another language is fetched again.
     * observeSettlementDetail and observeQuotationPayment both fill this one map with the same key
     * format, and entries are only overwritten, never removed here.
     */
    private val quotationCache = ArrayMap<String, QuotationUrl>()
    /**
     * Keyed by the bare appointment id with no language suffix, unlike quotationCache.
     */
    private val billCache = ArrayMap<String, BillUrl>()

    /**
     * Non-null means an existing appointment is being changed. In getAppointmentAvailableSlots
     * this picks the change or check branches instead of the plain availability branches.
     */
    private var _appointmentId: String? = null
    val appointmentId: String?
        get() = _appointmentId

    /**
     * Creates the record on first use and later only replaces the service part, so location and
     * time chosen earlier survive a change of service.
     */
    override fun setServiceInfo(serviceInfo: BookingServiceInfo.Service) {
        if (bookingInfo == null) {
            bookingInfo = BookingServiceInfo()
        }
        bookingInfo!!.service = serviceInfo
    }

    override fun getServiceInfo(): BookingServiceInfo.Service? {
        return bookingInfo?.service
    }

    /**
     * Silently dropped if setServiceInfo has not run since the last clearBookingState.
     */
    override fun setLocationInfo(locationInfo: BookingServiceInfo.Location) {
        bookingInfo?.location = locationInfo
    }

    override fun getLocationInfo(): BookingServiceInfo.Location? {
        return bookingInfo?.location
    }

    override fun setTimeInfo(timeInfo: BookingServiceInfo.Time) {
        bookingInfo?.time = timeInfo
    }

    override fun getTimeInfo(): BookingServiceInfo.Time? {
        return bookingInfo?.time
    }

    /**
     * Only records the given id (null clears it). Later slot queries and the create branches of
     * scheduleRequest read it.
     */
    override fun dismissAppointment(appointmentId: String?) {
        _appointmentId = appointmentId
    }

    /**
     * Both must be reset together, or a later booking would reuse the old appointment id and go
     * down the change branches.
     */
    override fun clearBookingState() {
        bookingInfo = null
        _appointmentId = null
    }

    /**
     * Returns the repository flow unchanged, with no caching or thread switch here.
     */
    override fun observeAppointments(): Flow<List<Address>> {
        return repository.getServiceCategories()
    }

    /**
     * A suspend pass-through: the repository call decides the result type and the errors.
     */
    override suspend fun cancelAppointment(appointmentId: String) =
        repository.getAppointmentStatus(appointmentId)

    override suspend fun loadAppointment(appointmentId: String) =
        repository.loadAppointment(appointmentId)

    /**
     * The page index and size are forwarded unchecked.
     */
    override fun getAppointmentPage(pageIndex: Int, pageSize: Int) =
        repository.getAppointments(pageIndex, pageSize)

    override fun observeAppointmentStatus(appointmentId: String): Flow<Unit> {
        return repository.getAppointmentProgress(appointmentId)
    }

    override fun observeAppointmentInvoice(appointmentId: String): Flow<String> {
        // A cached bill is reused only while isUrlValid accepts its URL and expiry.
        val bill = billCache[appointmentId]
        return if (isUrlValid(bill?.url, bill?.expiredTime)) {
            flowOf(bill!!.url)
        } else {
            // Each BillUrl the repository emits is stored before being mapped to its URL, so later
            // calls can skip the network until it nears expiry.
            repository.getAppointmentDetail(appointmentId)
                .onEach { billCache[appointmentId] = it }
                .map { it.url }
        }
    }

    override fun getSettlementPage(
        pageIndex: Int,
        pageSize: Int
    ) = repository.getSettlements(pageIndex, pageSize)

    override fun observeSettlementDetail(settlementId: String): Flow<String> {
        // Gives the id a language suffix, e.g. "42" with language code "en" becomes "42+en".
        val key = buildCacheKey(settlementId)
        val quotation = quotationCache[key]
        return if (isUrlValid(quotation?.url, quotation?.expiredTime)) {
            // orEmpty only guards the type; isUrlValid has already ensured the URL is non-null
            // here.
            flowOf(quotation?.url.orEmpty())
        } else {
            // Settlement results are stored in quotationCache under the same key scheme as
            // quotations.
            repository.getSettlementItems(settlementId)
                .onEach { quotationCache[key] = it }
                .map { it.url }
        }
    }

    override fun observeQuotation(quotationId: String) =
        repository.getQuotationDetail(quotationId)

    override fun observeQuotationPayment(quotationId: String): Flow<String> {
        val key = buildCacheKey(quotationId)
        val quotation = quotationCache[key]
        // The same cache check as observeSettlementDetail, but the refresh comes from
        // repository.observeQuotation.
        return if (isUrlValid(quotation?.url, quotation?.expiredTime)) {
            flowOf(quotation!!.url)
        } else {
            return repository.observeQuotation(quotationId)
                .onEach { quotationCache[key] = it }
                .map { it.url }
        }
    }

    override fun observeSettlement(settlementId: String) =
        repository.getSettlementDetail(settlementId)

    override fun findNearestShowrooms(latitude: Double, longitude: Double) =
        repository.getNearestShowroom(latitude, longitude)

    override fun searchShowrooms(
        provinceId: String?,
        districtId: String?,
        lat: Double?,
        lng: Double?,
        serviceTypes: Array<Int>
    ) = repository.getShowroomsNearby(provinceId, districtId, lat, lng, serviceTypes)

    override fun getDistrictsByProvince(provinceUuid: String) =
        repository.getShowroomsByProvince(provinceUuid)

    override fun observeAppointment(appointmentId: String): Flow<Unit> {
        return repository.observeAppointment(appointmentId)
    }

    override fun observeScheduleSlots(flow: ScheduleFlow): Flow<List<Service>> {
        // Reads the current value of the vehicle relay. Anything other than a Valid value holding
        // a Vehicle yields null, and so an empty flow.
        val vehicle =
            (vehicleManager.vehicleListRelay.value as? Validity.Valid<*>)?.value as Vehicle?
        val engineType = vehicle?.vehicleType?.engineType?.value
        // With no engine type, no service list is requested at all; the returned flow completes
        // without emitting.
        return if (engineType == null) {
            emptyFlow()
        } else {
            // Every create, reschedule and duplicate flow asks for services by engine type alone.
            // Only MapCreate narrows the request to the chosen service center.
            when (flow) {
                is ScheduleFlow.ServiceCreate,
                is ScheduleFlow.VehicleAlertCreate,
                is ScheduleFlow.MaintenanceCreate,
                is ScheduleFlow.ServiceReschedule,
                is ScheduleFlow.ServiceDuplicate -> {
                    repository.getServiceTypesByEngine(engineType)
                }

                is ScheduleFlow.MapCreate -> {
                    // Requires the map-selected center to have a name; a null name throws here.
                    repository.getShowroomServicesByEngine(flow.serviceCenter.name!!, engineType)
                }
            }
        }
    }

    override fun observeAppointmentDetail(appointmentId: String): Flow<PaymentInfo> {
        return repository.getAppointmentQuotes(appointmentId)
    }

    override fun observeSettlementPayment(settlementId: String) =
        repository.getSettlementSummary(settlementId)

    override fun observeQuotationDetail(quotationId: String) =
        repository.getQuotationItems(quotationId)

    override fun getAppointmentAvailableSlots(timeSlot: Date, flow: ScheduleFlow): Flow<String> {
        // The odometer is read once, when the flow is built, and is null if the component value is
        // not valid.
        val currentOdometer =
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_ODOMETER)
                .getValue().validOrNull() as Double?
        val appointmentId = _appointmentId
        val serviceType = getServiceInfo()?.type
        // Requires setServiceInfo with non-null items; otherwise this throws before any branch
        // runs.
        val data = getServiceInfo()!!.items!!.map { it.serviceId }.toTypedArray()
        val locationInfo = getLocationInfo()
        // The slot date is sent as epoch milliseconds.
        val dateTime = timeSlot.time

        // The stored appointment id picks new versus change, and the service type picks center
        // versus mobile. isServiceCenter is tested first, so a type that sets both flags takes the
        // center branches. A null type, or one with neither flag, gives an empty flow.
        return when {
            appointmentId == null && serviceType != null && serviceType.isServiceCenter -> {
                val showroomName = locationInfo?.center?.name

                // The showroom name may be null if no center was chosen; it is passed on as is.
                repository.getShowroomAvailability(showroomName, data, dateTime, currentOdometer)
            }

            appointmentId != null && serviceType != null && serviceType.isServiceCenter -> {
                val showroomName = locationInfo?.center?.name

                repository.changeAppointmentTime(appointmentId, showroomName, data, dateTime)
            }

            appointmentId == null && serviceType != null && serviceType.isMobileService -> {
                val provinceId = locationInfo?.serviceProvinceId
                val lat = locationInfo?.serviceLatitude
                val lng = locationInfo?.serviceLongitude
                // Mobile branches require location info; a null location throws here. The
                // moved-center name is non-null only when a reschedule changes the location.
                val showroomDest = resolveMovedCenterName(flow, locationInfo!!)

                repository.getAvailableTimeSlots(
                    data,
                    dateTime,
                    currentOdometer,
                    provinceId,
                    showroomDest,
                    lat,
                    lng
                )
            }

            // Unlike the new-booking branch, this one sends the appointment id and no odometer
            // reading.
            appointmentId != null && serviceType != null && serviceType.isMobileService -> {
                val provinceId = locationInfo?.serviceProvinceId
                val lat = locationInfo?.serviceLatitude
                val lng = locationInfo?.serviceLongitude
                val showroomDest = resolveMovedCenterName(flow, locationInfo!!)

                repository.checkAvailableShowrooms(
                    appointmentId,
                    data,
                    dateTime,
                    provinceId,
                    showroomDest,
                    lat,
                    lng
                )
            }

            else -> emptyFlow()
        }
    }

    override fun scheduleAppointment(
        flow: ScheduleFlow,
        serviceType: Service.Type,
        selectedServices: Array<Int>,
        selectedLocation: BookingServiceInfo.Location,
        startTime: Long,
        endTime: Long
    ): Flow<List<TimeSlot>> {
        // The service type here comes from the caller, not from the stored booking. Other types
        // get a single empty list.
        return when (serviceType) {
            Service.Type.ServiceCenter -> {
                // Requires a selected center with a name; the !! below throws otherwise.
                val showroomName = selectedLocation.center?.name
                repository.getAvailableSlots(
                    centerName = showroomName!!,
                    data = selectedServices,
                    startTime,
                    endTime
                )
            }

            // Passes the old center's name only when a reschedule moves the service location (see
            // resolveMovedCenterName).
            Service.Type.MobileService -> repository.getAvailableSlotsByLocation(
                selectedLocation.serviceProvinceId,
                resolveMovedCenterName(flow, selectedLocation),
                selectedLocation.serviceLatitude,
                selectedLocation.serviceLongitude,
                selectedServices,
                startTime,
                endTime
            )

            else -> flowOf(emptyList())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Images are uploaded before the booking request is built, so a slow upload delays submission.
     */
    override fun submitBooking(
        flow: ScheduleFlow,
        contact: Contact,
        plateNumber: String?
    ): Flow<Unit> {
        // Requires service info with non-null items; otherwise this throws before any upload
        // starts.
        val serviceInfo = getServiceInfo()!!
        val serviceDetail = serviceInfo.items!!.toServiceDtos()
        val requestDetail = serviceInfo.detail
        val imageUploaded =
            uploadScheduleImages(flow, requestDetail?.images)
        val message = requestDetail?.message
        val mobileAddress = getLocationInfo()?.serviceAddressLine

        // flatMapLatest cancels a request still in flight if the upload flow emits again. Upload
        // errors become an empty list upstream, and an empty list is sent as null, so a failed
        // upload still submits the booking without images.
        return imageUploaded.flatMapLatest { images ->
            scheduleRequest(
                flow,
                plateNumber,
                contact,
                serviceDetail,
                mobileAddress,
                message,
                if (images.isEmpty()) null else images
            )
        }
    }

    private fun scheduleRequest(
        flow: ScheduleFlow,
        plateNumber: String?,
        contact: Contact,
        serviceDetail: List<ServiceDto>,
        mobileAddress: String?,
        message: String?,
        newUploaded: List<UploadFileData>?
    ): Flow<Unit> {
        // The when is exhaustive over the ScheduleFlow subtypes shown, so a new subtype will not
        // compile until it is handled here.
        return when (flow) {
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                // Create-type flows require appointmentId to be set beforehand; a null id throws.
                repository.updateAppointment(
                    appointmentId!!,
                    contact,
                    plateNumber,
                    serviceDetail,
                    mobileAddress,
                    message,
                    newUploaded
                )
            }

            is ScheduleFlow.ServiceReschedule -> {
                // A reschedule passes the old appointment's car plate alongside the new plate
                // number, and the stored id without a null check.
                repository.rebookAppointment(
                    flow.appointment.carPlate,
                    _appointmentId,
                    contact,
                    plateNumber,
                    serviceDetail,
                    mobileAddress,
                    message,
                    newUploaded
                )
            }
        }
    }

    private fun uploadScheduleImages(
        scheduleFlow: ScheduleFlow,
        serviceDetailImages: List<ServiceDetail.Image>?
    ): Flow<List<UploadFileData>> {
        // Only a reschedule splits images. Those without an id are new and get uploaded; those
        // with an id already exist on the server and are kept as UploadFileData.
        return when (scheduleFlow) {
            is ScheduleFlow.ServiceReschedule -> {
                val source = serviceDetailImages?.filter { it.id == null }
                val uploadedImages =
                    serviceDetailImages?.filterNot { it.id == null }?.map { media ->
                        UploadFileData(
                            id = media.id,
                            url = media.url,
                        )
                    }
                // Existing images go first and newly uploaded ones are appended. For example, 2
                // kept and 1 new gives a 3-item list in that order.
                val uploaded = ArrayList<UploadFileData>()
                uploadedImages?.let { uploaded.addAll(it) }
                repository.uploadImages(context, source)
                    .map {
                        uploaded.addAll(it)
                        return@map uploaded
                    }
            }

            else -> {
                repository.uploadImages(context, serviceDetailImages)
            }
        }.catch {
            Timber.d(it)
            emit(emptyList())
        }
    }

    private fun isUrlValid(url: String?, expiredTime: Date?): Boolean {
        val current = System.currentTimeMillis()
        // Expiry has a 30-second margin. If expiredTime is 1,000,000 ms, the URL counts as valid
        // only while the clock reads below 970,000. A null URL or expiry is always invalid.
        return url != null && expiredTime != null && current < expiredTime.time - 30 * 1000
    }

    private fun buildCacheKey(id: String): String {
        // The language code is read each time this is called, so changing the locale misses the
        // old cache entries.
        return "$id+${VFLocale.sharedInstance.languageCode}"
    }

    private fun resolveMovedCenterName(
        flow: ScheduleFlow,
        selectedLocation: BookingServiceInfo.Location
    ): String? {
        // A moved center name is returned only for a reschedule whose service coordinates differ
        // from the original appointment, as Appointment.isLocationChanged decides.
        if (flow is ScheduleFlow.ServiceReschedule && Appointment.isLocationChanged(
                flow.appointment,
                selectedLocation.serviceLatitude,
                selectedLocation.serviceLongitude
            )
        ) {
            return flow.appointment.serviceCenter?.name
        }
        return null
    }

    /**
     * Top-level services are all kept, but the second and third levels keep only selected entries.
     * Flags are sent as true or null, never false. Third-level items carry no subServices and no
     * description.
     */
    private fun List<Service>.toServiceDtos(): List<ServiceDto> {
        return this.map {
            ServiceDto(
                id = it.serviceId,
                serviceName = it.name,
                isMobileService = if (it.hasMobileService()) true else null,
                isSingleSelect = if (it.isEnabled) true else null,
                subServices = it.subServices?.filter { sub -> sub.isSelected }?.map { sub ->
                    ServiceDto(
                        id = sub.serviceId,
                        serviceName = sub.name,
                        isMobileService = if (sub.hasMobileService()) true else null,
                        isSingleSelect = if (sub.isEnabled) true else null,
                        subServices = sub.subServices?.filter { c -> c.isSelected }?.map { child ->
                            ServiceDto(
                                id = child.serviceId,
                                serviceName = child.name,
                                isMobileService = if (child.hasMobileService()) true else null,
                                isSingleSelect = if (child.isEnabled) true else null,
                            )
                        },
                    )
                },
                description = it.description
            )
        }
    }

    /**
     * The pickup and transport methods below are suspend pass-throughs that use no booking state
     * kept here.
     */
    override suspend fun getOneWayInfo(appointmentId: String, pickUpType: PickUpType) =
        repository.getPickupInfo(appointmentId, pickUpType)

    override suspend fun saveOneWayInfo(appointmentId: String, type: PickUpType, info: OneWayInfo) =
        repository.updatePickUp(appointmentId, type, info)

    override suspend fun confirmPickupChange(appointmentId: String, type: PickUpType, isAccept: Boolean) =
        repository.confirmPickUpChange(appointmentId, type, isAccept)

    override suspend fun deleteInfo(appointmentId: String, type: PickUpType) =
        repository.deletePickUp(appointmentId, type)

    override suspend fun getTransportFee(pickUpRequest: TransportInfoRequest?, returnRequest: TransportInfoRequest?) =
        repository.calculateTransportFee(pickUpRequest, returnRequest)
}
