/*
 * Holds the state of the test-drive confirmation step (vehicle, location, time, contact, note and
 * consent) as LiveData for the screen. applyFlowUpdate fills this state from the booking manager
 * and the stored consent flag, and prefills the contact only while none is set. confirmSchedule
 * checks the contact, then either books a new appointment or signals a reschedule. Booking joins
 * the server schedule call with an optional consent update and posts scheduleDone and
 * scheduledFlow once both have emitted.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TestDriveConfirmStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager,
    private val settingRepository: SettingRepository,
    private val userManager: IUserManager,
    private val pref: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager
) : BaseTestDriveStepViewModel(testDriveBookingManager) {

    val market: MarketEnum
        get() = buildConfigManager.market

    private val _vehicle = MutableLiveData<TestDriveVehicle?>()
    val vehicle: LiveData<TestDriveVehicle?> get() = _vehicle
    private val _province = MutableLiveData<Province?>()
    val province: LiveData<Province?> get() = _province
    private val _address = MutableLiveData<ServiceCenter?>()
    val address: LiveData<ServiceCenter?> get() = _address
    private val _extraInfo = MutableLiveData<TestDriveInfo.Time?>()
    val extraInfo: LiveData<TestDriveInfo.Time?> get() = _extraInfo
    private val _contact = MutableLiveData<Contact?>()
    val contact: LiveData<Contact?> get() = _contact
    private val _note = MutableLiveData<String?>()
    val note: LiveData<String?> get() = _note
    /**
     * Holds the checkbox value chosen on screen; observeConsentUpdates compares it with the stored
     * "consent_status" preference to decide whether the server needs an update.
     */
    private val consentStatus = MutableLiveData<Boolean?>()
    val consentStatusView: LiveData<Boolean?> = consentStatus

    private val _scheduledFlow = MutableLiveData<TestDriveScheduleFlow?>()
    val scheduledFlow: LiveData<TestDriveScheduleFlow?> get() = _scheduledFlow
    private val _contactError = MutableLiveData<Int?>()
    val contactError: LiveData<Int?> get() = _contactError
    private val _scheduleDone = MutableLiveData<Unit?>()
    val scheduleDone: LiveData<Unit?> get() = _scheduleDone
    private val _rescheduleEvent = MutableLiveData<Unit?>()
    val rescheduleEvent: LiveData<Unit?> get() = _rescheduleEvent

    /**
     * Reads contact and note when the flow is built, not when it is collected, and throws when no
     * contact is set.
     */
    private fun createBookingFlow(): Flow<Unit> {
        val contactValue = _contact.value
            ?: throw NullPointerException("Ops... Contact is null")
        return getBookingManager().scheduleTestDrive(getFlow(), contactValue, _note.value)
            .flowOn(Dispatchers.IO)
    }

    private fun prefillContact(scheduleFlow: TestDriveScheduleFlow) {
        when {
            scheduleFlow.isCreate -> {
                // The null check keeps a contact the user already edited from being overwritten
                // when applyFlowUpdate runs again.
                if (_contact.value == null) {
                    _contact.value = Contact(
                        name = userManager.userRelay.currentValue()?.nickname,
                        phoneNumber = userManager.userRelay.currentValue()?.description,
                        email = userManager.userRelay.currentValue()?.displayName
                    )
                }
            }

            scheduleFlow.isReschedule -> {
                if (_contact.value == null) {
                    // The !! makes this throw unless a flow reporting isReschedule is a Reschedule
                    // instance with an appointment.
                    val appointment =
                        (scheduleFlow as? TestDriveScheduleFlow.Reschedule)?.appointment!!
                    _contact.value = Contact(
                        name = appointment.customerPhone,
                        phoneNumber = appointment.remarks,
                        email = appointment.customerName
                    )
                    // The note is prefilled only for a reschedule, and only together with the
                    // first contact fill.
                    _note.value = appointment.comment
                }
            }
        }
    }

    fun setNote(updatedNote: String?) {
        _note.value = updatedNote
    }

    /**
     * After the base update, the contact is only prefilled, but vehicle, province, address, time
     * and consentStatus are overwritten on every call, so an unsaved checkbox change is replaced
     * by the stored preference.
     */
    override fun applyFlowUpdate(flow: TestDriveScheduleFlow) {
        super.applyFlowUpdate(flow)
        prefillContact(flow)
        _vehicle.value = getBookingManager().getVehicle()?.vehicle
        _province.value = getBookingManager().getLocation()?.serviceCenter?.toProvince()
        _address.value = getBookingManager().getLocation()?.serviceCenter
        _extraInfo.value = getBookingManager().getTime()
        consentStatus.value = pref.getBooleanSafely("consent_status")
    }

    // Emits once the stored consent status is in sync; calls the server only when it changed.
    private fun observeConsentUpdates(): Flow<Unit> = callbackFlow {
        // Example: stored false and checkbox true means changed, so an update is sent with true;
        // stored true and checkbox true emits at once with no network call.
        val consentStatusUpdateValue = consentStatus.value
        val consentStatusValue = pref.getBooleanSafely("consent_status")
        val isConsentChanged = consentStatusValue != consentStatusUpdateValue
        var consentDisposable: Disposable? = null
        if (isConsentChanged) {
            // Missing purpose ids fall back to 0. onErrorComplete turns a failed update into
            // completion, so doOnComplete still emits and a consent failure never blocks the
            // booking result.
            consentDisposable = settingRepository.updateConsentStatus(
                remoteConfigManager.getGeneralConfig().processingPurposeId ?: 0,
                remoteConfigManager.getGeneralConfig().consentPurposeId ?: 0,
                consentStatusUpdateValue == true,
                "Account_Setting"
            ).subscribeOn(Schedulers.io())
                .onErrorComplete()
                .doOnComplete { trySend(Unit) }
                .subscribe()
        } else {
            trySend(Unit)
        }
        // Nothing here closes the channel, so the flow stays open until its collector is
        // cancelled; awaitClose then disposes any pending update request.
        awaitClose {
            consentDisposable?.dispose()
        }
    }

    fun confirmSchedule(flow: TestDriveScheduleFlow) {
        // A null contact returns silently, and only a present but blank contact posts
        // msg_error_empty_contact.
        val contactVal = _contact.value ?: return
        if (contactVal.isBlank()) {
            _contactError.postValue(R.string.msg_error_empty_contact)
            return
        }

        when (flow) {
            is TestDriveScheduleFlow.Create -> {
                scheduleAppointment()
            }

            is TestDriveScheduleFlow.Reschedule -> {
                // A reschedule books nothing here and only emits rescheduleEvent.
                _rescheduleEvent.value = Unit
            }
        }
    }

    fun clearVehicleInfo() {
        if (isFirstStep()) {
            return
        }

        _vehicle.value = null
        _province.value = null
        _address.value = null
        _extraInfo.value = null
    }

    /**
     * combine emits only after both the booking flow and the consent flow have emitted at least
     * once, so scheduleDone waits for the consent sync too. catch sits below onCompletion, so on
     * failure resetState runs before handleError, and errors thrown inside onEach are not caught
     * by it.
     */
    fun scheduleAppointment() {
        createBookingFlow()
            .combine(observeConsentUpdates()) { _, _ ->
            }
            .onStart {
                showLoading(ProgressType.ProgressDialog)
            }
            .onCompletion {
                resetState()
            }
            .catch {
                handleError(it, true)
            }
            .onEach {
                _scheduleDone.postValue(Unit)
                _scheduledFlow.postValue(getFlow())
                if (getFlow() is TestDriveScheduleFlow.Reschedule) {
                    // Only a reschedule resets the booking manager after success; a new booking is
                    // not reset here.
                    getBookingManager().resetBooking()
                }
            }.launchIn(viewModelScope)
    }

    fun setConsentStatus(checked: Boolean) {
        // Changes only the in-memory value that observeConsentUpdates later compares with the
        // preference; nothing is sent to the server until scheduleAppointment runs.
        consentStatus.value = checked
    }

    fun setContact(contact: Contact) {
        _contact.value = contact
    }
}
