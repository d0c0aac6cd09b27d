/*
 * Holds one booking draft (a CreateServiceModel) for a create, reschedule or duplicate flow, and
 * mirrors its fields into LiveData for the screens. initBooking must run first, because the
 * lateinit draft is only assigned in initBookingData; it builds the draft from a provider, a
 * passed detail, a fetched detail or nothing, then pushes every field out and picks the starting
 * step. Each setter writes the draft and its LiveData together, while most read-only properties
 * read the draft directly. doBooking and doReschedule send the draft to the repository and post
 * bookingDoneEvent with the current type.
 */
package com.selnozo.companion.main.ui.gl_booking.create

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingContactInfo
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingStep
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingVehicleInfo
import com.selnozo.companion.main.ui.gl_booking.create.model.CreateServiceModel
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.SbLocation
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.deselectSubServices
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.filterWithSelection
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Draft state lives in the booking field, and the LiveData fields are copies that the setters keep
 * in step with it.
 */
@HiltViewModel
class GlBookingCreateViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository,
) : BaseViewModel() {

    /**
     * Fired by setStep when it fills in a default date for a reschedule, so the screen can react
     * to the changed start time.
     */
    val dateSetEvent = SingleLiveData<Boolean>()
    private val _typeLiveData = MutableLiveData<BookingType?>()
    val typeLiveData: LiveData<BookingType?> get() = _typeLiveData
    val bookingDoneEvent = SingleLiveData<BookingType?>()
    private val _timerLiveData = MutableLiveData<Long>()
    val timerLiveData: LiveData<Long> get() = _timerLiveData
    private val _stepLiveData = MutableLiveData<BookingStep>()
    val stepLiveData: LiveData<BookingStep> get() = _stepLiveData
    private val _servicesLiveData = MutableLiveData<List<ServiceModel>>()
    val servicesLiveData: LiveData<List<ServiceModel>> get() = _servicesLiveData
    private val _startTimeLiveData = MutableLiveData<Date?>()
    val startTimeLiveData: LiveData<Date?> get() = _startTimeLiveData
    private val _locationLiveData = MutableLiveData<MapLocation?>()
    val locationLiveData: LiveData<MapLocation?> get() = _locationLiveData
    private val _providerLiveData = MutableLiveData<ServiceProvider?>()
    val providerLiveData: LiveData<ServiceProvider?> get() = _providerLiveData
    private val _vehicleLiveData = MutableLiveData<BookingVehicleInfo?>()
    val vehicleLiveData: LiveData<BookingVehicleInfo?> get() = _vehicleLiveData
    private val _contactLiveData = MutableLiveData<BookingContactInfo?>()
    val contactLiveData: LiveData<BookingContactInfo?> get() = _contactLiveData
    /**
     * Sets the countdown length: 301 seconds at one tick per second.
     */
    private val timeoutSeconds = 301

    private var timerRunning = false

    private val countDownTimer: CountDownTimer = object : CountDownTimer(
        DateUtils.SECOND_IN_MILLIS * timeoutSeconds, DateUtils.SECOND_IN_MILLIS
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4999 ms left is published as 4.
            _timerLiveData.value = millisUntilFinished / 1000
        }

        override fun onFinish() {
            timerRunning = false
        }
    }

    fun setLocation(value: MapLocation?): Boolean {
        // The value is compared with the LiveData value, not the draft; an equal value returns
        // false and writes nothing.
        return if (value == _locationLiveData.value) {
            false
        } else {
            booking.userLocation = value
            _locationLiveData.value = value
            true
        }
    }

    fun setStartTime(value: Date?): Boolean {
        // Same rule as setLocation: an equal date returns false, and a new one updates the draft
        // and the LiveData and returns true.
        return if (value == _startTimeLiveData.value) {
            false
        } else {
            booking.date = value
            _startTimeLiveData.value = value
            true
        }
    }

    fun setProvider(value: ServiceProvider?) {
        booking.provider = value
        _providerLiveData.value = value
    }

    fun setServices(data: List<ServiceModel>?) {
        booking.services = data
        // The draft keeps null as given, but observers always get a list, empty when the draft has
        // none.
        _servicesLiveData.value = booking.services ?: emptyList()
    }

    fun setVehicle(value: BookingVehicleInfo?) {
        booking.vehicleInfo = value
        _vehicleLiveData.value = value
    }

    fun setStep(value: BookingStep) {
        // This runs at most once, because defaultDateNeeded is cleared below; it is set only by
        // initBooking for a reschedule built from a passed detail.
        if (defaultDateNeeded && value == BookingStep.TimeAndLocation) {
            // The limit is the end of the current day from GlBookingDateHelper.endOfDay, moved
            // forward one day with addDays.
            val tomorrowTime = GlBookingDateHelper.endOfDay(Calendar.getInstance()).let {
                GlBookingDateHelper.addDays(it, 1)
            }.time
            booking.date?.also {
                val bookingTimeStart = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(it)).time
                Timber.Forest.d("===> bookingTimeStart:${bookingTimeStart.time}, tomorrowTime: ${tomorrowTime.time}")
                // The draft date is cut to the start of its own day before the comparison, so any
                // date on a day before the limit is replaced by the limit itself.
                if (bookingTimeStart.before(tomorrowTime)) {
                    setStartTime(tomorrowTime)
                }
            } ?: setStartTime(tomorrowTime)
            dateSetEvent.postValue(true)
            defaultDateNeeded = false
        }
        // The step is published before onConfirmation runs, so observers already see Confirmation
        // when it is called.
        _stepLiveData.value = value
        if (value == BookingStep.Confirmation) {
            onConfirmation()
        }
    }

    fun setContact(contact: BookingContactInfo?) {
        booking.contactInfo = contact
        _contactLiveData.value = contact
    }

    fun updateSelectedServices(data: List<ServiceModel>) {
        // viewModelScope runs on the main thread, so setServices can set LiveData values directly.
        viewModelScope.launch {
            setServices(data)
        }
    }

    fun deleteService(subServiceId: String) {
        // Clears the selection of the given sub-service in the current list, then keeps only
        // entries that still have a selection before storing the result.
        viewModelScope.launch {
            setServices(
                services.deselectSubServices(
                    listOf(subServiceId),
                ).filterWithSelection(),
            )
        }
    }

    /**
     * These two values go only into the draft; no LiveData carries them.
     */
    fun setNoteAndImages(message: String?, images: List<ImageDetail>?) {
        booking.serviceDetailMessage = message
        booking.serviceDetailImages = images
    }

    fun setAgreed(value: Boolean) {
        booking.receiveEmailOrSMS = value
    }

    val bookingType: BookingType? get() = booking.type

    fun isValid(): Boolean {
        return booking.isValid()
    }

    private fun initStepFromType(initModel: CreateServiceModel?) {
        // A reschedule opens straight on confirmation, a duplicate on time and location, and every
        // other case, including a null model, on service choice.
        setStep(
            when (initModel?.type) {
                BookingType.Reschedule -> BookingStep.Confirmation
                BookingType.Duplicate -> BookingStep.TimeAndLocation
                else -> BookingStep.Service
            },
        )
    }

    private fun initBookingData(initData: CreateServiceModel?) {
        // The draft must be replaced before the setters run, because each setter writes into it;
        // null input yields a draft with no provider.
        booking = initData ?: CreateServiceModel.createForProvider(null)

        // The setters compare against the old LiveData values, so a field equal to the previous
        // one returns false but is already correct in the new draft.
        setServices(booking.services?.toList())
        setStartTime(booking.date)
        setLocation(booking.userLocation)
        setProvider(booking.provider)
        setVehicle(booking.vehicleInfo)
        setContact(booking.contactInfo)

        // The step is chosen after the fields are copied, so the default-date check in setStep
        // reads this draft's date.
        initStepFromType(booking)

        _typeLiveData.value = booking.type
    }

    /**
     * Set only on the reschedule path that has a bookingDetail, and consumed the first time
     * setStep reaches TimeAndLocation, which for a reschedule comes after the Confirmation start
     * step.
     */
    private var defaultDateNeeded = false
    fun initBooking(
        type: BookingType,
        serviceBookingId: String?,
        serviceCenterId: String?,
        serviceCenter: ServiceProvider?,
        bookingDetail: GlServiceDetailModel?,
        isFromVehicleAlert: Boolean,
        isFromMaintenance: Boolean,
    ) {
        Timber.Forest.d("===> bookingDetail: ${bookingDetail?.toJson2()}")
        when (type) {
            BookingType.NewBooking -> {
                // A vehicle alert or maintenance entry ignores any provider arguments and starts
                // an empty draft.
                if (isFromVehicleAlert || isFromMaintenance) {
                    initBookingData(null)
                } else if (serviceCenter != null) {
                    initBookingData(CreateServiceModel.createForProvider(serviceCenter))
                } else if (serviceCenterId.isNullOrEmpty().not()) {
                    val model = CreateServiceModel.createForProvider(
                        ServiceProvider.createServiceCenter(id = serviceCenterId!!),
                    )
                    initBookingData(model)
                } else {
                    initBookingData(null)
                }
            }

            BookingType.Reschedule, BookingType.Duplicate -> {
                if (bookingDetail != null) {
                    // The outer branch admits only Reschedule and Duplicate, so one of the first
                    // two cases is taken.
                    val model = when (type) {
                        BookingType.Reschedule -> {
                            defaultDateNeeded = true
                            CreateServiceModel.createForReschedule(bookingDetail)
                        }

                        BookingType.Duplicate -> {
                            CreateServiceModel.createForDuplicate(bookingDetail)
                        }

                        else -> null
                    }
                    initBookingData(model)
                } else if (serviceBookingId != null) {
                    // Without a passed detail, the booking is fetched by id, and the draft stays
                    // unset until the flow emits or fails.
                    viewModelScope.launch {
                        serviceRepository
                            .getServiceBookingDetail(serviceBookingId)
                            .onStart {
                                // do nothing
                            }
                            .catch { exception ->
                                if (exception is CancellationException) return@catch
                                // On failure the error is reported and an empty draft is built, so
                                // the screen still gets data; cancellation is skipped so a cleared
                                // ViewModel does not report it.
                                handleError(exception)
                                initBookingData(null)
                            }.collect { model ->
                                ensureActive()
                                val bModel = if (type == BookingType.Reschedule) {
                                    CreateServiceModel.createForReschedule(model)
                                } else {
                                    CreateServiceModel.createForDuplicate(model)
                                }
                                initBookingData(bModel)
                            }
                    }
                } else {
                    initBookingData(null)
                }
            }
        }
    }

    fun onConfirmation() {
    }

    override fun onCleared() {
        super.onCleared()
        // The timer holds a reference to this ViewModel through its callbacks, so it is cancelled
        // when the ViewModel is cleared.
        countDownTimer.cancel()
        timerRunning = false
    }

    fun doBooking() {
        // The address comes from locationName, while the other location fields come from
        // serviceLocation and are null when it is null.
        val sbLocation = booking.serviceLocation.let { mapLocation ->
            SbLocation(
                address = booking.locationName,
                city = mapLocation?.city,
                state = mapLocation?.state,
                country = mapLocation?.country,
                street = mapLocation?.street,
                zipCode = mapLocation?.zipCode,
            )
        }
        // subServiceNames must be non-null here; a null throws before any request is made.
        booking.let { info ->
            return@let serviceRepository.createServiceBooking(
                serviceType = info.serviceType,
                services = info.subServiceNames!!,
                note = info.serviceDetailMessage,
                images = info.serviceDetailImages,
                location = sbLocation,
                timeSlotId = info.timeSlotId,
                isReceiveEmailOrSms = info.receiveEmailOrSMS,
                vYears = info.vehicleInfo?.licensePlateNumber,
            )
        }
            .flowOn(Dispatchers.IO)
            .transformLoading(ProgressType.ProgressDialog)
            .onEach {
                // Each emission posts the type shown to the screen, so observers can tell a new
                // booking from a reschedule.
                bookingDoneEvent.postValue(_typeLiveData.value)
            }
            .launchIn(viewModelScope)
    }

    fun doReschedule() {
        // Builds the location the same way as doBooking.
        val sbLocation = booking.serviceLocation.let { mapLocation ->
            SbLocation(
                address = booking.locationName,
                city = mapLocation?.city,
                state = mapLocation?.state,
                country = mapLocation?.country,
                street = mapLocation?.street,
                zipCode = mapLocation?.zipCode,
            )
        }
        // Updates the booking named by serviceBookingId, sending an empty id when the draft has
        // none, and passes no deleted images.
        booking.let { info ->
            return@let serviceRepository.updateServiceBooking(
                serviceBookingId = info.serviceBookingId ?: "",
                serviceType = info.serviceType,
                services = info.subServiceNames!!,
                note = info.serviceDetailMessage,
                images = info.serviceDetailImages,
                deletedImages = null,
                location = sbLocation,
                timeSlotId = info.timeSlotId,
                isReceiveEmailOrSms = info.receiveEmailOrSMS,
                vYears = info.vehicleInfo?.licensePlateNumber,
            )
        }
            .flowOn(Dispatchers.IO)
            .transformLoading(ProgressType.ProgressDialog)
            .onEach {
                // Posts the current type on each emission, the same as doBooking.
                bookingDoneEvent.postValue(_typeLiveData.value)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Latitude first, then longitude; null when no user location is set.
     */
    val coordinates: Pair<Double, Double>?
        get() = booking.userLocation?.let { Pair(it.latitude, it.longitude) }

    val selectedServices: List<String>
        get() = booking.subServiceNames ?: emptyList()

    val startTime: Date?
        get() = booking.date

    val services: List<ServiceModel>
        get() = booking.services ?: emptyList()

    val location: MapLocation?
        get() = booking.userLocation

    val vehicle: BookingVehicleInfo?
        get() = booking.vehicleInfo

    val contact: BookingContactInfo?
        get() = booking.contactInfo

    /**
     * Reads the LiveData rather than the draft; setProvider writes both, so they match unless the
     * provider object is changed in place.
     */
    val provider: ServiceProvider?
        get() = _providerLiveData.value

    val images: List<ImageDetail>?
        get() = booking.serviceDetailImages

    val detail: String?
        get() = booking.serviceDetailMessage

    val isConfirmed: Boolean
        get() = booking.receiveEmailOrSMS

    /**
     * Any property or method that reads this before initBooking has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var booking: CreateServiceModel

    fun hasLocation(): Boolean {
        return booking.userLocation != null
    }

    fun hasTimeSlot(): Boolean {
        // A slot counts only when a provider exists and has selectedTimeSlot set.
        return booking.provider?.selectedTimeSlot != null
    }

    fun clearTimeSlot() {
        // Changes the provider object in place without setting providerLiveData again, so
        // observers are not notified.
        booking.provider?.selectedTimeSlot = null
    }
}
