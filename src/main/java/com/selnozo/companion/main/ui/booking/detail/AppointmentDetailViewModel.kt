/*
 * Drives the appointment detail screen. Given an appointment id from the screen arguments, it
 * fetches an appointment and its tracking data, retrying on failure, and publishes both the pair
 * and a derived list of step states through LiveData. A list position passed in from the UI is
 * resolved back to a step state, and the matching booking-manager call is started from it. Results
 * go out as one-shot shared-flow events or as a string resource id for a message. A booking status
 * component pushed by the vehicle triggers a silent reload when it names the appointment on
 * screen.
 */
package com.selnozo.companion.main.ui.booking.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType.ProgressDialog
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.main.ui.booking.model.AppointmentTrackingState
import com.selnozo.companion.main.ui.booking.model.AppointmentTrackingState.UiState
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking.CancellationReason
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking.PaymentType
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking.WorkOrderStatus
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.SettlementStatus
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.services.R
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import org.json.JSONArray
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt-injected view model. Loading starts only when loadArguments is called, so every other entry
 * point does nothing or returns early until then.
 */
@HiltViewModel
class AppointmentDetailViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val buildConfigMgr: BuildConfigManager
) : BaseViewModel() {

    /**
     * Holds the latest appointment and tracking pair. The action methods read it to get the car
     * plate, and onPaymentSuccessfully reads its tracking flags.
     */
    val appointmentLiveData = MutableLiveData<Pair<Appointment, AppointmentTracking>>()
    /**
     * Holds the step list from buildTrackingItems. The click handlers index into it with positions
     * that come from the UI.
     */
    val trackingItemsLiveData = MutableLiveData<List<AppointmentTrackingState>>()
    /**
     * Like the other MutableSharedFlow fields here, this flow is created with no replay. Emitting
     * suspends until the current collectors take the value, and a value emitted while nothing
     * collects is lost.
     */
    val openDocumentFlow = MutableSharedFlow<String>()
    val paymentFlow = MutableSharedFlow<PaymentInfo>()
    /**
     * Holds a string resource id for a one-shot message, or -1 after clearMessage.
     */
    val messageResLiveData = MutableLiveData<Int>()
    val cancelEventFlow = MutableSharedFlow<Unit>()
    val settlementViewFlow = MutableSharedFlow<String>()
    /**
     * Set in loadArguments. Reading it earlier throws UninitializedPropertyAccessException, and
     * both getAppointmentDetail and the push handler read it.
     */
    private lateinit var mAppointmentId: String
    /**
     * Keeps the running detail load so that a newer request can cancel it.
     */
    private var detailJob: Job? = null

    private fun buildTrackingItems(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): ArrayList<AppointmentTrackingState> {
        // The list order is Processing, exactly one Quotation item, an optional Deposit item, then
        // InService, Settlement and Payment. That gives 5 or 6 items, and the UI positions follow
        // this order. With a deposit the Settlement item is at index 4, and without one it is at
        // index 3.
        val list = arrayListOf<AppointmentTrackingState>()
        list.add(
            createProcessingState(
                appointment,
                appointmentTracking
            )
        )
        list.addAll(
            createQuotationStates(
                appointment,
                appointmentTracking
            )
        )
        // The deposit step exists only when hasDepositDue is set. Its presence shifts every later
        // index by one.
        if (appointmentTracking.hasDepositDue) {
            list.add(
                createDepositState(
                    appointment,
                    appointmentTracking
                )
            )
        }
        list.add(
            createInServiceState(
                appointment,
                appointmentTracking
            )
        )
        list.add(
            createSettlementState(
                appointment,
                appointmentTracking
            )
        )
        list.add(
            createPaymentState(
                appointment,
                appointmentTracking
            )
        )
        return list
    }

    /**
     * Both manager calls run one after the other inside the builder, on the dispatcher chosen by
     * the caller's flowOn. If either throws, no pair is emitted and the whole flow fails, which
     * lets the caller's retry repeat both calls.
     */
    private fun getAppointmentDetailFlow(id: String): Flow<Pair<Appointment, AppointmentTracking>> =
        flow {
            val appointment = bookingServiceManager.cancelAppointment(id)
            val appointmentTracking = bookingServiceManager.loadAppointment(id)
            emit(Pair(appointment, appointmentTracking))
        }

    /**
     * Expects a JSON array whose first element is an object with an appointmentId string. An empty
     * array, a non-array value or a missing key throws JSONException, which the caller catches.
     */
    private fun parseAppointmentId(jsonValue: String): String =
        JSONArray(jsonValue).getJSONObject(0).getString("appointmentId")

    private fun createDepositState(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): AppointmentTrackingState.DepositState {
        val state = AppointmentTrackingState.DepositState(
            appointment.serviceType ?: Service.Type.ServiceCenter,
            appointmentTracking.state
        )
        val expiredDate = appointmentTracking.mileage
        state.workOrderStatus = appointmentTracking.workOrderStatus
        state.depositAmount = appointmentTracking.totalAmount
        state.remainingAmount = appointmentTracking.depositAmount
        state.depositPaid = expiredDate == null || System.currentTimeMillis() > expiredDate
        // Completed only when depositAmount is above zero and isDownPayment is false. For example,
        // a depositAmount of 0 gives OnGoing.
        state.uiState = if (appointmentTracking.depositAmount > 0
            && !appointmentTracking.isDownPayment
        ) UiState.Completed else UiState.OnGoing
        return state
    }

    private fun createInServiceState(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): AppointmentTrackingState.InService {
        val state = AppointmentTrackingState.InService(
            appointment.serviceType ?: Service.Type.ServiceCenter,
            appointmentTracking.state
        )
        state.appointmentDate = appointmentTracking.appointmentDate
        // A null or unlisted work order status falls through to Idle.
        state.uiState = when (appointmentTracking.workOrderStatus) {
            WorkOrderStatus.RELEASE -> UiState.OnGoing

            WorkOrderStatus.READY_TO_INVOICE,
            WorkOrderStatus.INVOICE,
            WorkOrderStatus.COMPLETED -> UiState.Completed

            else -> UiState.Idle
        }
        return state
    }

    private fun createPaymentState(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): AppointmentTrackingState.Payment {
        val state = AppointmentTrackingState.Payment(
            appointment.serviceType ?: Service.Type.ServiceCenter,
            appointmentTracking.state
        )
        state.paymentReference = appointmentTracking.appointmentId
        state.paidAmount = appointmentTracking.totalAmount
        state.totalAmount = appointmentTracking.guaranteeDepositAmount
        state.discountAmount = appointmentTracking.depositAmount
        state.paymentMethod = appointmentTracking.description
        val isPayment = appointmentTracking.isPayment
        // While isPayment is true the step is OnGoing. Otherwise a guaranteeDepositAmount above
        // 0.0 marks it Completed, and anything else marks it Idle.
        state.uiState = if (isPayment) UiState.OnGoing else {
            if (appointmentTracking.guaranteeDepositAmount > 0.0) {
                // Set only in the Completed branch. A missing timestamp counts as 0, so a
                // settlement at 0 and a guarantee deposit modified at 5000 give true, and equal
                // times give false.
                state.paymentCompleted =
                    (appointmentTracking.settlement?.lastModifiedDate ?: 0L) < (appointmentTracking.guaranteeDeposit?.lastModifiedDate
                        ?: 0L)
                UiState.Completed
            } else UiState.Idle
        }
        return state
    }

    private fun createProcessingState(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): AppointmentTrackingState {
        val state = AppointmentTrackingState.Processing(
            appointment.serviceType ?: Service.Type.ServiceCenter,
            appointmentTracking.state
        )
        state.cancellationReason = appointmentTracking.cancellationReason
        state.queuePosition = when (appointmentTracking.cancellationReason) {
            CancellationReason.System -> R.string.CA10602_selnozo_cancelled_this
            CancellationReason.User -> R.string.CA70108_you_cancelled_this
            CancellationReason.WaitToConfirm -> R.string.CA70111_there_is_a
            CancellationReason.Duplicate -> R.string.CA70111_one_appointment_per_day
            CancellationReason.CustomerArrivedLate -> R.string.CA10602_service_cancelled_no_show_status
            else -> null
        }
        state.estimatedCost = appointmentTracking.estimatedCost
        val quotations = appointmentTracking.quotations
        // Cancellation wins: a cancelled appointment is Failed even if it has quotations. An empty
        // or null quotation list counts as not yet quoted, which gives OnGoing.
        state.uiState = if (appointmentTracking.state == Appointment.State.Cancelled) UiState.Failed
        else if (!quotations.isNullOrEmpty()) UiState.Completed else UiState.OnGoing
        return state
    }

    private fun createQuotationStates(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): List<AppointmentTrackingState.QuotationState> {
        // Each quotation becomes one state, and the flags below sort it into a bucket.
        val approving = arrayListOf<AppointmentTrackingState.QuotationState>()
        val approved = arrayListOf<AppointmentTrackingState.QuotationState>()
        val rejected = arrayListOf<AppointmentTrackingState.QuotationState>()
        val marketing = arrayListOf<AppointmentTrackingState.QuotationState>()
        // A null quotation list skips the loop, so the fallback branch at the end supplies a blank
        // item.
        appointmentTracking.quotations?.forEach {
            val state = AppointmentTrackingState.QuotationState(
                appointment.serviceType ?: Service.Type.ServiceCenter,
                appointmentTracking.state
            )
            state.quotationNumber = it.id
            state.workOrderStatus = appointmentTracking.workOrderStatus
            state.quotationDate = it.createdAt
            state.quotationTotal = it.amount
            state.quotationId = it.validUntil
            state.quotationDiscount = it.price
            state.quotationState = it.state
            // The per-quotation uiState comes from the state enum, and a null state counts as
            // OnGoing.
            state.uiState = when (it.state) {
                Quotation.State.Approving -> UiState.OnGoing
                Quotation.State.Approved -> UiState.Completed
                Quotation.State.Rejected -> UiState.Failed
                null -> UiState.OnGoing
            }
            marketing.add(state)
            // Sorting into buckets uses the isApproving, isApproved and isRejected flags rather
            // than the enum. A quotation with none of these flags set goes into no bucket.
            when {
                it.isApproving -> approving.add(state)
                it.isApproved -> approved.add(state)
                it.isRejected -> rejected.add(state)
            }
        }
        // Returns exactly one item, chosen by priority. The first approving quotation comes first,
        // then the first approved, then the first rejected, and otherwise a blank state with no
        // quotation number, which makes the quotation click handlers do nothing.
        return when {
            approving.size > 0 -> listOf(approving.first())
            approved.size > 0 -> listOf(approved.first().also {
                it.quotationTotal = appointmentTracking.discountAmount
            })
            rejected.size > 0 -> listOf(rejected.first())
            else -> listOf(
                AppointmentTrackingState.QuotationState(
                    appointment.serviceType ?: Service.Type.ServiceCenter,
                    appointmentTracking.state
                )
            )
        }
    }

    private fun createSettlementState(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking
    ): AppointmentTrackingState {
        val state = AppointmentTrackingState.SettlementState(
            appointment.serviceType ?: Service.Type.ServiceCenter,
            appointmentTracking.state
        )
        state.settlementReference = appointmentTracking.appointmentId
        state.settlement = appointmentTracking.settlement
        val settlementStatus = state.settlement?.approvalStatus
        // No settlement, or a status outside the three listed, gives Idle.
        state.uiState = when (settlementStatus) {
            SettlementStatus.WAITING -> UiState.OnGoing
            SettlementStatus.APPROVED -> {
                // True only when the settlement was modified strictly after the guarantee deposit
                // and paymentType is not PAYMENT, with a missing timestamp counting as 0. A
                // settlement at 2000 against a deposit at 1000 with a non-PAYMENT type gives true.
                // Equal timestamps give false.
                state.settlementConfirmed = !((appointmentTracking.settlement?.lastModifiedDate
                    ?: 0L) <= (appointmentTracking.guaranteeDeposit?.lastModifiedDate
                    ?: 0L) || appointmentTracking.paymentType == PaymentType.PAYMENT)
                UiState.Completed
            }

            SettlementStatus.REJECTED -> UiState.Failed
            else -> UiState.Idle
        }
        return state
    }

    /**
     * Returns null when the relay has no current value.
     */
    private fun getVehicleType(): VehicleType? {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        return vehicle?.vehicleType
    }

    private fun listenMqttState() {
        // Clearing first drops any earlier subscription, so calling loadArguments again does not
        // stack listeners.
        disposables.clear()
        val status = VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_BOOKING_SERVICE_STATUS
        // combineLatest emits only after both sources have produced a value. The debounce then
        // keeps only the last pair of a burst that settles within 500 ms. distinctUntilChanged
        // compares whole pairs, so a repeated value with a new validity still passes. Under RxJava
        // rules, an error ends this subscription, and the second handler only logs it.
        Observable.combineLatest(
            (vehicleComponentManager.getComponentRelay(status) as Observable<Validity<String>>).unwrapValid(),
            vehicleComponentManager.observeComponents(status),
            BiFunction { value: String, validity: Validity<*> -> Pair(value, validity) }
        )
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { Timber.d("CCARSERVICE_OBJECT_BOOKING_SERVICE_STATUS: ${it.first} - lastUpdateTime: ${it.second}") }
            .distinctUntilChanged()
            .map { it.first }
            .observeOnMain()
            .subscribe({ value ->
                runCatching { parseAppointmentId(value) }.onFailure { Timber.d(it) }.getOrNull()?.let {
                    // A value that cannot be parsed is logged and skipped, so later pushes are
                    // still received. Only a push for the appointment on screen triggers a
                    // reload, and that reload shows no progress dialog.
                    if (mAppointmentId == it) getAppointmentDetail(false)
                }
            }, {
                // After this error callback no further pushes are received until listenMqttState
                // runs again.
                Timber.d(it)
            }).addTo(disposables)
    }

    fun onClickViewQuotation(objectPosition: Int) {
        // Positions come from the UI and can be stale. A missing list or an out-of-range index
        // returns early, and an item of another kind at that position makes the safe cast yield
        // null, so nothing is started.
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.QuotationState)?.quotationNumber?.let { quotationNumber ->
            trackFlow(
                bookingServiceManager.observeQuotationPayment(quotationNumber).flowOn(Dispatchers.IO),
                ProgressDialog
            ).onEach {
                openDocumentFlow.emit(it)
            }.launchIn(viewModelScope)
        }
    }

    fun onClickViewSettlement(objectPosition: Int) {
        val item = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= item.size) return
        (item[objectPosition] as? AppointmentTrackingState.SettlementState)?.settlement?.cappSettlementId?.let { id ->
            trackFlow(
                bookingServiceManager.observeSettlementDetail(id),
                ProgressDialog
            ).onEach {
                settlementViewFlow.emit(it)
            }.launchIn(viewModelScope)
        }
    }

    fun clearMessage() {
        // Posts -1 rather than a resource id to stand for no message. Because postValue is
        // asynchronous, a value posted just before this can still be delivered first.
        messageResLiveData.postValue(-1)
    }

    fun onPaymentSuccessfully() {
        // The message below is chosen from the tracking data captured here. A reload that finishes
        // meanwhile does not change it.
        val (appointment, appointmentTracking) = appointmentLiveData.value ?: return
        appointment.carPlate?.let {
            bookingServiceManager.observeAppointmentStatus(it)
                .flowOn(Dispatchers.IO)
                .onStart { showLoading(ProgressDialog) }
                .onCompletion { resetState() }
                .catch { handleError(it) }
                .onEach {
                    // Posted once per upstream emission. Because catch sits after onCompletion,
                    // resetState also runs when the upstream fails.
                    messageResLiveData.postValue(
                        if (appointmentTracking.isDownPayment) R.string.CA70108_deposit_successfully
                        else R.string.CA10601_payment_successful
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    fun onPaymentFailed() {
        messageResLiveData.postValue(R.string.msg_error_payment_failed)
    }

    fun clearState() {
        // Re-publishes the current values to the observers.
        appointmentLiveData.value?.let { appointmentLiveData.setValue(it) }
        // setValue must run on the main thread, unlike the postValue calls elsewhere. A null value
        // is skipped rather than re-sent.
        trackingItemsLiveData.value?.let { trackingItemsLiveData.setValue(it) }
    }

    fun cancelAppointment() {
        // Needs a loaded appointment that has a car plate; otherwise nothing is sent. Each
        // emission from the manager flow sends one cancel event.
        val appointment = appointmentLiveData.value?.first ?: return
        val carPlate = appointment.carPlate ?: return
        bookingServiceManager.observeAppointment(carPlate)
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(ProgressDialog) }
            .onCompletion { resetState() }
            .catch { handleError(it) }
            .onEach { cancelEventFlow.emit(Unit) }
            .launchIn(viewModelScope)
    }

    fun getAppointmentDetail(showProgress: Boolean = false) {
        // Cancelling the previous job means only the newest request posts results. A cancelled job
        // still runs its onCompletion, so resetState fires for it too.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            getAppointmentDetailFlow(mAppointmentId)
                .retry(3) {
                    // retry(3) allows up to four attempts. Each failure is logged and followed by
                    // a 1.5 s pause, so three failed retries add 4.5 s before catch receives the
                    // last error. Because retry sits above flowOn, the pauses run on the IO
                    // dispatcher.
                    Timber.d(it)
                    delay(1500)
                    true
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Push-triggered and post-action reloads pass false, so only the first load
                    // from loadArguments shows the dialog.
                    if (showProgress) showLoading(ProgressDialog)
                }
                .onCompletion { resetState() }
                .catch { handleError(it) }
                .collect { (appointment, appointmentTracking) ->
                    appointmentLiveData.postValue(Pair(appointment, appointmentTracking))
                    // postValue is used for both LiveData values. The two values are posted
                    // separately, so an observer may briefly see the new appointment with the old
                    // step list.
                    trackingItemsLiveData.postValue(
                        buildTrackingItems(
                            appointment,
                            appointmentTracking
                        )
                    )
                }
        }
    }

    fun getAppointmentLiveData(): LiveData<Pair<Appointment, AppointmentTracking>> =
        appointmentLiveData

    fun getTrackingItemsLiveData(): LiveData<List<AppointmentTrackingState>> = trackingItemsLiveData

    fun getPaymentFlow(): SharedFlow<PaymentInfo> = paymentFlow

    fun getOpenDocumentFlow(): SharedFlow<String> = openDocumentFlow

    fun getSettlementViewFlow(): SharedFlow<String> = settlementViewFlow

    fun getMessageResLiveData(): LiveData<Int> = messageResLiveData

    fun getCancelEventFlow(): SharedFlow<Unit> = cancelEventFlow

    fun loadArguments(arguments: Bundle?) {
        // The id must be assigned before the two calls below, because both read it. A null bundle
        // or a missing key throws a NullPointerException here.
        mAppointmentId = arguments?.getString("ARGUMENT_APPOINTMENT_ID")!!
        getAppointmentDetail(true)
        listenMqttState()
    }

    fun isNavigationEnabled(): Boolean {
        // A vehicle type that is not yet known is passed on as null.
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.NAVIGATION, getVehicleType())
    }

    fun onClickApproveQuotation(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.QuotationState)?.quotationNumber?.let {
            // After the manager flow emits, a reload without a progress dialog refreshes the
            // steps, and that reload replaces any detail load already running.
            trackFlow(
                bookingServiceManager.observeQuotation(it).flowOn(Dispatchers.IO),
                ProgressDialog
            ).onEach { getAppointmentDetail() }
                .launchIn(viewModelScope)
        }
    }

    fun onClickApproveSettlement(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.SettlementState)?.settlement?.cappSettlementId?.let { id ->
            trackFlow(
                bookingServiceManager.observeSettlement(id),
                ProgressDialog
            ).onEach { getAppointmentDetail() }
                .launchIn(viewModelScope)
        }
    }

    fun onClickPaymentItem(objectPosition: Int) {
        onClickPayment()
    }

    fun onClickPayment() {
        // Requires a loaded appointment with a car plate. Each result is forwarded to paymentFlow
        // for the screen to act on.
        val appointment = appointmentLiveData.value?.first ?: return
        appointment.carPlate?.let {
            trackFlow(
                bookingServiceManager.observeAppointmentDetail(it).flowOn(Dispatchers.IO),
                ProgressDialog
            ).onEach { paymentFlow.emit(it) }
                .launchIn(viewModelScope)
        }
    }

    fun onClickQuotationDetail(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.QuotationState)?.quotationNumber?.let {
            trackFlow(
                bookingServiceManager.observeQuotationDetail(it).flowOn(Dispatchers.IO),
                ProgressDialog
            ).launchIn(viewModelScope)
        }
    }

    fun onClickRejectSettlement(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.SettlementState)?.settlement?.cappSettlementId?.let { id ->
            trackFlow(
                bookingServiceManager.observeSettlementPayment(id),
                ProgressDialog
            ).onEach { getAppointmentDetail() }
                .launchIn(viewModelScope)
        }
    }

    fun onClickViewBill(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.Payment)?.paymentReference?.let {
            trackFlow(
                bookingServiceManager.observeAppointmentInvoice(it).flowOn(Dispatchers.IO),
                ProgressDialog
            ).onEach { openDocumentFlow.emit(it) }
                .launchIn(viewModelScope)
        }
    }

    fun onClickViewEInvoice(objectPosition: Int) {
        val items = trackingItemsLiveData.value ?: return
        if (objectPosition < 0 || objectPosition >= items.size) return
        (items[objectPosition] as? AppointmentTrackingState.Payment)?.paymentMethod?.let {
            // No manager call is made here. A coroutine is launched only because emit is a
            // suspending call.
            viewModelScope.launch {
                openDocumentFlow.emit(it)
            }
        }
    }
}
