/*
 * Holds the state of the confirmation step for creating or rescheduling a test drive, exposing
 * read-only LiveData views over private mutable holders. updateFlow is the entry point: it records
 * a reschedule, loads metadata on the second step, fills contact, vehicle, location, time and
 * stored consent, and compares a reschedule against the booking's current choices. The UI then
 * feeds contact, contact method, consent, surveys and plan purchase through the setters. onConfirm
 * either books a new appointment together with a consent sync, or emits a navigation event for
 * reschedules, which updateAppointment later submits. Loading, completion and errors for each
 * request go through the base class helpers.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow.Create
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow.Reschedule
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveMetaData
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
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
import timber.log.Timber

@HiltViewModel
class GlTestDriveConfirmStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager,
    private val settingRepository: SettingRepository,
    private val userManager: IUserManager,
    private val pref: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
) : BaseGlTestDriveStepViewModel(testDriveBookingManager) {
    /**
     * Set only by updateFlow for reschedule flows; while it stays null, hasChanges reports no
     * changes.
     */
    private var currentFlow: TestDriveScheduleFlow? = null
    /**
     * Cache behind planPurchases; once filled from metadata it is reused, so the generated ids and
     * the isSelect flags persist.
     */
    private val planPurchaseItems = mutableListOf<PlanPurchase>()

    private val _vehicleData = MutableLiveData<TestDriveVehicle?>()
    private val _glLocationData = MutableLiveData<GlServiceCenter?>()
    private val _timeData = MutableLiveData<TestDriveInfo.Time?>()
    private val _contactData = MutableLiveData<Contact?>()
    private val _purchaseData = MutableLiveData<PlanPurchase?>()
    private val _consentData = MutableLiveData<Boolean?>()
    private val _surveysData = MutableLiveData<List<GlSurvey>?>()
    private val _selectedSurveysData = MutableLiveData<List<GlSurvey>?>()
    private val _flowData = MutableLiveData<TestDriveScheduleFlow>()
    private val _errorData = MutableLiveData<Int?>()
    private val _scheduleDoneData = MutableLiveData<Unit>()
    private val _navigateData = MutableLiveData<Unit>()
    private val _contactMethodData = MutableLiveData<String?>()
    private val _metaData = MutableLiveData<GlTestDriveMetaData?>()
    /**
     * Starts false so updateConsentStatus treats the step as a new booking until updateFlow sees a
     * reschedule.
     */
    private val _rescheduleData = MutableLiveData<Boolean?>(false)
    private val _isNoChangesData = MutableLiveData<Boolean?>(false)

    val vehicleData: LiveData<TestDriveVehicle?> = _vehicleData
    val glLocationData: LiveData<GlServiceCenter?> = _glLocationData
    val timeData: LiveData<TestDriveInfo.Time?> = _timeData
    val isNoChangesData: LiveData<Boolean?> = _isNoChangesData
    val rescheduleData: LiveData<Boolean?> = _rescheduleData
    val contactMethodData: LiveData<String?> = _contactMethodData
    val consentData: LiveData<Boolean?> = _consentData
    val contactData: LiveData<Contact?> = _contactData
    val market: MarketEnum get() = buildConfigManager.market

    val planPurchases: List<PlanPurchase>
        get() {
            // The list is built only while the cache is empty, so a read before metadata arrives
            // returns an empty list and the next read tries again. Each built item gets a random
            // UUID id once.
            if (planPurchaseItems.isEmpty()) {
                val planPurchases = _metaData.value?.glTestDriveSurveyPlanPurchase.orEmpty()
                for (item in planPurchases) {
                    planPurchaseItems.add(
                        PlanPurchase(
                            id = UUID.randomUUID().toString(),
                            name = item.stringLocalize,
                            value = item.value,
                        )
                    )
                }
            }

            return planPurchaseItems
        }

    val surveysData: LiveData<List<GlSurvey>?> = _surveysData
    val metaData: LiveData<GlTestDriveMetaData?> = _metaData
    val purchaseData: LiveData<PlanPurchase?> = _purchaseData
    val navigateData: LiveData<Unit> = _navigateData
    val flowData: LiveData<TestDriveScheduleFlow> = _flowData
    val errorData: LiveData<Int?> = _errorData
    val scheduleDoneData: LiveData<Unit> = _scheduleDoneData

    /**
     * Compares the appointment being rescheduled with the slot time, vehicle id and service center
     * name now held. Any single difference returns true, and a null on one side with a value on
     * the other also counts as a difference. Without a stored reschedule flow the answer is false.
     */
    private fun hasChanges(): Boolean {
        val currentFlow = currentFlow ?: return false

        val appointment = (currentFlow as Reschedule).appointment
        if (appointment.slotTime != _timeData.value?.time?.time ||
            appointment.vehicle?.id != _vehicleData.value?.id ||
            appointment.serviceCenter?.name != _glLocationData.value?.name
        ) {
            return true
        }

        return false
    }

    private fun buildScheduleFlow(): Flow<Unit> {
        // onConfirm already returns before scheduling when the contact is null.
        val contact = _contactData.value
            ?: throw NullPointerException("Ops... Contact is null")
        // Optional fields fall back: no purchase stays null, no surveys become an empty list,
        // consent counts only when exactly true, and the contact method defaults to "Email".
        val purchase = purchaseData.value
        val surveys = _selectedSurveysData.value ?: emptyList()
        val consent = _consentData.value == true
        val method = _contactMethodData.value ?: "Email"

        // Uses the flow held by the base class, not the argument passed to onConfirm; the request
        // runs on the IO dispatcher.
        return bookingManager.scheduleGlAppointment(
            flow,
            contact,
            purchase,
            surveys,
            consent,
            method
        ).flowOn(Dispatchers.IO)
    }

    private fun scheduleAppointment() {
        // combine emits only after both the booking and the consent sync have emitted, so
        // scheduleDoneData fires once both are done. An error from either goes to handleError, and
        // the loading state is reset on completion.
        buildScheduleFlow()
            .combine(updateConsentStatus()) { _, _ -> }
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onCompletion { resetState() }
            .catch { handleError(it, true) }
            .onEach {
                _scheduleDoneData.postValue(Unit)
                _flowData.postValue(flow)
            }.launchIn(viewModelScope)
    }

    /**
     * Emits Unit once consent is in sync with the server, either at once or after the repository
     * call completes. It acts only while the step is not a reschedule.
     */
    private fun updateConsentStatus() = callbackFlow {
        if (_rescheduleData.value == false) {
            val isConsent = _consentData.value

            // Only sync with the server when the stored consent differs from the current choice
            val shouldHandle = pref.getBoolean("consent_status") != isConsent

            var disposable: Disposable? = null
            // For example, a stored true with a current true emits at once, while a stored false
            // with a current null still counts as different and sends false to the server.
            if (shouldHandle.not()) {
                trySend(Unit)
            } else {
                // Purpose ids fall back to 0 when the remote config lacks them. Unit is sent only
                // when the server call completes, so the scheduling chain waits on it.
                disposable = settingRepository.updateConsentStatus(
                    remoteConfigManager.generalConfig.processingPurposeId ?: 0,
                    remoteConfigManager.generalConfig.consentPurposeId ?: 0,
                    isConsent == true,
                    "Account_Setting"
                ).subscribeOn(Schedulers.io())
                    .toObservable<Unit>()
                    .doOnComplete {
                        trySend(Unit)
                    }
                    .subscribe()

            }

            // Keeps the channel open until the collector is cancelled, then disposes the server
            // subscription.
            awaitClose { disposable?.dispose() }
        }
    }

    /**
     * Rebuilds the contact from the current user only when forced or when none is set yet, so a
     * contact set through setContact survives repeated updateFlow calls. Name formatting depends
     * on the market's first/last name feature flag.
     */
    fun loadContact(needLoadNewData: Boolean = false) {
        if (needLoadNewData || _contactData.value == null) {
            val user = userManager.userRelay.currentValue()

            setContact(
                Contact(
                    user?.firstName,
                    user?.fullName,
                    Gender.parseValue(user?.gender),
                    user?.formatName(
                        isDefineFirstLastName = buildConfigManager.isEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
                    ),
                    user?.description,
                    user?.displayName
                )
            )
        }
    }

    /**
     * Submits the booking already held by the manager for the current flow. After a reschedule
     * succeeds, the manager's booking is reset; a create keeps it.
     */
    fun updateAppointment() {
        bookingManager
            .scheduleGlAppointment(flow)
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onCompletion { resetState() }
            .catch { handleError(it, true) }
            .onEach {
                _scheduleDoneData.postValue(Unit)
                _flowData.postValue(flow)
                if (flow is Reschedule) {
                    bookingManager.resetBooking()
                }
            }.launchIn(viewModelScope)
    }

    fun setContactMethod(method: String) {
        _contactMethodData.value = method
    }

    fun setConsentChecked(checked: Boolean) {
        _consentData.value = checked
    }

    fun setContact(contact: Contact) {
        _contactData.value = contact
    }

    /**
     * Keeps only the checked entries; an input with nothing checked clears the selection.
     */
    fun selectSurveys(mListSurvey: ArrayList<GlSurvey>) {
        _selectedSurveysData.value = mListSurvey.filter { it.isCheck }
    }

    fun setPlanPurchase(planPurchase: PlanPurchase?) {
        _purchaseData.value = planPurchase
    }

    /**
     * Observes booking metadata; on failure the metadata is cleared before the error is handled.
     * For a reschedule, each emission restores the appointment's contact method, consent, survey
     * choices and plan purchase. _metaData is set first because the survey and plan lists are
     * built from it.
     */
    private fun getGlMetaData(scheduleFlow: TestDriveScheduleFlow) {
        bookingManager.observeBookings()
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onCompletion { resetState() }
            .catch {
                _metaData.value = null
                handleError(it, true)
            }
            .onEach {
                _metaData.value = it
                if (scheduleFlow.isReschedule) {
                    with((scheduleFlow as Reschedule).appointment) {
                        _contactMethodData.value = contactMethod
                        _consentData.value = leadConsentStatus
                        applySurveyChoices(surveysChoice)
                        selectPlanPurchase(planToPurchase)
                    }
                }
            }.let { trackFlow(it, ProgressType.ProgressDialog) }
            .launchIn(viewModelScope)

    }

    /**
     * Matches by the string form of the number: 2 matches an item whose value is "2", and a null
     * id becomes "null". The match is flagged on the cached item; with no match the purchase
     * becomes null.
     */
    private fun selectPlanPurchase(planToPurchase: Int?) {
        val matched = planPurchases.find { it.value == planToPurchase.toString() }
        matched?.isSelect = true
        _purchaseData.value = matched
    }

    /**
     * Rebuilds the survey list from the metadata's priority factors. Each entry is checked when
     * its value is in the chosen list (none are checked when the list is null), and all are locked
     * against edits. Both the full list and the checked subset are published.
     */
    private fun applySurveyChoices(listSurveyChosen: List<String>?) {
        val data = mutableListOf<GlSurvey>()
        _metaData.value?.glTestDriveSurveyPriorityFactor.orEmpty().forEach {
            data.add(
                GlSurvey(
                    value = it.value,
                    stringLocalize = it.stringLocalize,
                    isCheck = listSurveyChosen?.contains(it.value) == true,
                    isEditable = false
                )
            )
        }

        _surveysData.value = data
        _selectedSurveysData.value = data.filter { it.isCheck }
    }

    /**
     * Returns silently without a contact and posts an error string id when the contact is blank. A
     * new booking is scheduled here; a reschedule only emits a navigation event, leaving
     * submission to updateAppointment.
     */
    fun onConfirm(flow: TestDriveScheduleFlow) {
        val contact = contactData.value ?: return
        if (contact.isBlank()) {
            _errorData.postValue(R.string.msg_error_empty_contact)
            return
        }

        when (flow) {
            is Create -> {
                scheduleAppointment()
            }

            is Reschedule -> {
                _navigateData.value = Unit
            }
        }
    }

    /**
     * Clears vehicle, location and time on every step except the first.
     */
    fun resetStepData() {
        if (isFirstStep()) return

        _vehicleData.value = null
        _glLocationData.value = null
        _timeData.value = null
    }

    /**
     * Marks a reschedule and resets the no-changes flag, then fetches metadata only on the second
     * step. It then reloads contact, vehicle, location, time and stored consent from the booking
     * manager and preferences.
     */
    override fun updateFlow(flow: TestDriveScheduleFlow) {
        super.updateFlow(flow)

        if (flow.isReschedule) {
            currentFlow = flow
            _rescheduleData.value = true
            _isNoChangesData.value = false
        }

        Timber.d("Tovan : isSecondStep(): ${isSecondStep()}")

        if (isSecondStep()) {
            getGlMetaData(flow)
        }

        loadContact()
        _vehicleData.value = bookingManager.getVehicle()?.vehicle
        _glLocationData.value = bookingManager.getGlLocation()?.serviceCenter
        _timeData.value = bookingManager.getTime()

        // This stored value is the baseline that updateConsentStatus later compares against.
        _consentData.value = pref.getBoolean("consent_status")

        // On steps other than the second, the result of hasChanges is stored in isNoChangesData.
        // It runs after time, vehicle and location are refreshed, so the comparison uses current
        // values.
        if (!isSecondStep()) {
            _isNoChangesData.value = hasChanges()
        }
    }
}
