/*
 * Backs the confirm step of booking. It fills contact and licence-plate fields, mirrors the
 * service, location and time choices held by the booking manager into LiveData, and submits or
 * reschedules the appointment. moveToPreviousStep pulls the manager's saved choices into LiveData
 * and prefills contact only when none is set. submit validates contact and plate, then calls
 * scheduleAppointment for create and duplicate flows or checkExpiredTime for a reschedule. Results
 * leave through one-shot SingleLiveData events, and loading is shown and cleared through
 * base-class helpers.
 */
package com.selnozo.companion.main.ui.booking.confirmstep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * bookingServiceManager is passed to the base class, and the methods below use it from there
 * rather than from a field of their own.
 */
@HiltViewModel
class ConfirmStepViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseStepViewModel(bookingServiceManager) {

    val services = MutableLiveData<List<Service>?>()

    val serviceDetail = MutableLiveData<ServiceDetail?>()
    val schedule = MutableLiveData<BookingServiceInfo.Location?>()
    val timeSlot = MutableLiveData<BookingServiceInfo.Time?>()
    val contact = MutableLiveData<Contact>()
    val licensePlate = MutableLiveData<String?>()

    /**
     * One-shot events; errorEvent carries a string resource id chosen by submit.
     */
    val serviceTypeEvent = SingleLiveData<ScheduleFlow>()
    val errorEvent = SingleLiveData<Int>()
    val successEvent = SingleLiveData<Unit>()
    val expiredEvent = SingleLiveData<Unit>()

    // Resolves whether the rescheduled appointment is still open; None means it has expired.
    private fun checkExpiredTime(flow: ScheduleFlow.ServiceReschedule) {
        // A cold flow: nothing runs until shareIn below starts it, when the first branch
        // subscribes.
        flow {
            val appointment = flow.appointment
            val serviceType = appointment.serviceType
            // A service-center appointment counts as open only if isStarted() is true, while other
            // types are checked against a freshly loaded appointment.
            if (serviceType == Service.Type.ServiceCenter) {
                if (appointment.isStarted()) {
                    emit(Service.Type.ServiceCenter)
                } else emit(Service.Type.None)
            } else {
                val loadAppointment =
                    bookingServiceManager.loadAppointment(appointment.carPlate ?: run {
                        // Without a car plate there is nothing to load, so None is emitted and
                        // return@flow ends the flow before loadAppointment runs.
                        emit(Service.Type.None)
                        return@flow
                    })
                // Uses the status ordering, so RELEASE or any later status keeps the appointment
                // open as MobileService.
                if (loadAppointment.workOrderStatus >= AppointmentTracking.WorkOrderStatus.RELEASE) {
                    emit(Service.Type.MobileService)
                } else emit(Service.Type.None)
            }
        }.flowOn(Dispatchers.IO)
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onEach { resetState() }
            // The answer is kept for the second branch, which subscribes after the first has started the check.
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
            .apply {
                // A ServiceCenter or MobileService answer is written to mutablePrimaryLiveData.
                filterNot { it is Service.Type.None }.onEach { mutablePrimaryLiveData.value = it }
                    .launchIn(viewModelScope)

                // Every path above emits one value, so a check that completes reaches exactly one
                // of these two branches; None becomes Unit on expiredEvent.
                filter { it is Service.Type.None }.map { }.onEach {
                    expiredEvent.value = it
                }.launchIn(viewModelScope)
            }

    }

    /**
     * Prefills only while contact is null, so a contact already set is kept. Create flows take the
     * fields from the current user value, and they are all null when there is none.
     */
    private fun prefillContact(flow: ScheduleFlow) {
        if (flow.isCreate()) {
            if (contact.value == null) {
                setContact(
                    Contact(
                        name = userManager.userRelay.currentValue()?.nickname,
                        phoneNumber = userManager.userRelay.currentValue()?.description,
                        email = userManager.userRelay.currentValue()?.displayName
                    )
                )
                // Passing null makes setLicensePlate fall back to the vehicle relay's plate.
                setLicensePlate(null)
            }
        } else if (flow.isRescheduleOrDuplicate()) {
            if (contact.value == null) {

                // A flow that is reschedule-or-duplicate but neither of these two classes leaves
                // contact and plate untouched.
                val appointment =
                    (flow as? ScheduleFlow.ServiceReschedule)?.appointment
                        ?: (flow as? ScheduleFlow.ServiceDuplicate)?.appointment
                        ?: return
                setContact(
                    Contact(
                        name = appointment.customerName,
                        phoneNumber = appointment.contactPhone,
                        email = appointment.vehicleModel
                    )
                )
                // A null remark falls back to the vehicle relay's plate as well.
                setLicensePlate(appointment.remark)
            }
        }
    }

    /**
     * Only null triggers the fallback; a blank string is stored as is and later fails the plate
     * check in submit.
     */
    fun setLicensePlate(updatedLicensePlate: String?) {
        licensePlate.value = updatedLicensePlate
            ?: vehicleManager.vehicleListRelay.currentValue()?.licensePlate
    }

    /**
     * Prefill runs first, then every field is reloaded from the manager. A null service info
     * clears services, detail and the primary type together.
     */
    override fun moveToPreviousStep(flow: ScheduleFlow) {
        super.moveToPreviousStep(flow)
        prefillContact(flow)
        services.value = bookingServiceManager.getServiceInfo()?.items
        serviceDetail.value = bookingServiceManager.getServiceInfo()?.detail
        mutablePrimaryLiveData.value =
            bookingServiceManager.getServiceInfo()?.type

        schedule.value = bookingServiceManager.getLocationInfo()
        timeSlot.value = bookingServiceManager.getTimeInfo()
    }

    /**
     * Each of these getters exposes the mutable holder as read-only LiveData.
     */
    fun getContactLiveData() = contact as LiveData<Contact?>

    /**
     * Reads buildConfigManager, while getHotlines reads CAppShared.buildConfig.
     */
    fun getMarket() = buildConfigManager.market
    fun getHotlines(): Hotlines {
        val generalConfig = remoteConfigManager.getGeneralConfig()
        val market = CAppShared.buildConfig.market
        // This when is an expression with no else, so its branches cover every MarketEnum
        // constant, and a new market needs a branch here.
        return when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS,
            -> {
                // A missing hotline still yields a single entry, using an empty number.
                val hotline = Hotline(market.defaultCountryTag, generalConfig.hotline ?: "")
                Hotlines(market, listOf(hotline))
            }

            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU,
            -> {
                // Entries with a null value are dropped, and a null map gives an empty list. For
                // example, {A=1, B=null} gives one Hotline, for A.
                val hotlines = generalConfig.hotlineMap?.map { kvp ->
                    Hotline(
                        kvp.key, kvp.value ?: return@map null
                    )
                }?.filterNotNull() ?: listOf()
                Hotlines(market, hotlines)
            }
        }
    }

    fun getLicensePlateLiveData() = licensePlate as LiveData<String?>
    fun getSchedules(): LiveData<BookingServiceInfo.Location?> = schedule

    fun getServiceDetailLiveData(): LiveData<ServiceDetail?> = serviceDetail

    fun getServicesLiveData() = services as LiveData<List<Service>?>

    fun getExpiredEventLiveData() = expiredEvent

    fun getServiceTypeEventLiveData() = serviceTypeEvent

    fun getErrorEventLiveData() = errorEvent

    fun getSuccessEventLiveData() = successEvent

    fun getTimeSlotLiveData(): LiveData<BookingServiceInfo.Time?> =
        timeSlot

    /**
     * Also writes into the manager's service info when it exists, so moveToPreviousStep later
     * reads the same detail back.
     */
    fun setServiceDetail(serviceDetail: ServiceDetail?) {
        this.serviceDetail.value = serviceDetail
        bookingServiceManager.getServiceInfo()?.detail = serviceDetail
    }

    fun submit(flow: ScheduleFlow) {
        // With no contact at all, submit returns without any error event.
        val contact = contact.value ?: return
        val isContactEmpty = contact.isBlank()
        val plateEmpty = licensePlate.value.isNullOrBlank()
        // Both blank posts the combined message. Contact blank with plate "X1" posts
        // msg_error_empty_contact.
        if (isContactEmpty && plateEmpty) {
            errorEvent.postValue(R.string.msg_error_empty_contact_and_license_plate)
            return
        }
        if (plateEmpty) {
            errorEvent.postValue(R.string.msg_error_empty_plate_number)
            return
        }
        if (isContactEmpty) {
            errorEvent.postValue(R.string.msg_error_empty_contact)
            return
        }
        // Duplicate books like the create flows and a reschedule only checks expiry; any other
        // flow does nothing here.
        if (flow is ScheduleFlow.MapCreate
            ||
            flow is ScheduleFlow.ServiceCreate
            ||
            flow is ScheduleFlow.VehicleAlertCreate
            ||
            flow is ScheduleFlow.MaintenanceCreate
            ||
            flow is ScheduleFlow.ServiceDuplicate
        ) {
            scheduleAppointment()
        } else if (flow is ScheduleFlow.ServiceReschedule) {
            checkExpiredTime(flow)
        }
    }

    fun reset() {
        // Nothing is cleared on the first step. Contact and plate are never cleared here, and
        // services become an empty list rather than null.
        if (isFirstStep) return
        services.value = listOf()
        serviceDetail.value = null
        mutablePrimaryLiveData.value = null
        schedule.value = null
        timeSlot.value = null
    }

    fun scheduleAppointment() {
        viewModelScope.launch {
            // Read inside the coroutine, so the contact current at launch is used; null ends the
            // launch.
            val contact = contact.value ?: return@launch
            val licensePlate = licensePlate.value

            // onCompletion clears loading after success and after failure, and catch hands errors
            // to handleError.
            bookingServiceManager.submitBooking(flow, contact, licensePlate).flowOn(Dispatchers.IO)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { resetState() }
                .catch { e -> handleError(e, true) }.collect {
                    // Per emission, success is posted before serviceTypeEvent, which carries the
                    // same flow given to submitBooking.
                    successEvent.postValue(Unit)
                    serviceTypeEvent.postValue(flow)
                }
        }
    }

    fun setContact(contact: Contact) {
        this.contact.value = contact
    }
}
