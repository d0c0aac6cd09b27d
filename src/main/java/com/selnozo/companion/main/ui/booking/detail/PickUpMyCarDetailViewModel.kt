/*
 * Holds the one-way pickup or return details for an appointment, and drives loading, editing,
 * undoing, saving, deleting and fee refresh through IBookingServiceManager. Each remote call runs
 * as a cold flow that is launched in viewModelScope with a progress dialog. Its result is written
 * to liveInfo through updateInfo, and the UI observes it through info. An edit runs as beginEdit,
 * then updateInfo or updateTransportFee, then endEdit or saveEditedData; backupInfo holds the
 * pre-edit snapshot for restoring, while editedInfo keeps the first loaded value for change
 * checks. Completed confirm and delete calls signal actionEvent, and a completed save signals
 * saveEvent.
 */
package com.selnozo.companion.main.ui.booking.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PickUpMyCarDetailViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager
) : BaseViewModel() {

    private fun <T> Flow<T>.withProgressWhenStateStarted(progressType: ProgressType) = trackFlow(this, progressType)

    val liveInfo = MutableLiveData<OneWayInfo?>()
    val info: LiveData<OneWayInfo?> get() = liveInfo

    val saveEvent = SingleLiveData<Unit>()
    val actionEvent = SingleLiveData<Boolean>()

    /**
     * Snapshot taken by beginEdit; non-null means an edit session is open, and endEdit always
     * clears it.
     */
    private var backupInfo: OneWayInfo? = null
    /**
     * Set only from the first non-null load in initData and never reassigned afterwards, so
     * hasChanges compares against that first value.
     */
    private var editedInfo: OneWayInfo? = null

    /**
     * Every endEdit call resets this to true; canUndo requires it along with a backup mismatch.
     */
    private var editable: Boolean = true

    fun setEditable(value: Boolean) {
        editable = value
    }

    fun getEditable(): Boolean = editable

    fun initData(
        appointmentId: String,
        pickUpType: PickUpType,
    ) {
        // Nothing is fetched until launchIn collects this flow, and each initData call starts an
        // independent collection.
        flow {
            emit(
                bookingServiceManager.getOneWayInfo(
                    appointmentId = appointmentId,
                    pickUpType = pickUpType
                )
            )
        }
            .catch {
                handleError(it, shouldNotify = true)
                // On failure the observed info becomes null, so observers see an empty state
                // rather than stale data.
                updateInfo { null }
            }
            .withProgressWhenStateStarted(ProgressType.ProgressDialog 
            )
            .onEach { result ->
                updateInfo { result }
                // This guard keeps editedInfo at the first loaded result, so a later reload does
                // not overwrite it.
                if (editedInfo == null) {
                    editedInfo = result?.copy()
                }
            }
            .launchIn(viewModelScope)
    }

    fun hasBackup(): Boolean = backupInfo != null

    fun confirmPickupChange(
        appointmentId: String,
        type: PickUpType,
        isOlg: Boolean,
    ) {
        flow {
            bookingServiceManager.confirmPickupChange(appointmentId, type, isOlg)
            // Emitting only after the manager call returns means actionEvent fires only when
            // confirmation completes without throwing.
            emit(Unit)
        }.onEach { actionEvent.value = true }
            .withProgressWhenStateStarted(ProgressType.ProgressDialog )
            .launchIn(viewModelScope)
    }

    fun deleteInfo(
        appointmentId: String,
        type: PickUpType,
    ) {
        flow {
            bookingServiceManager.deleteInfo(appointmentId, type)
            emit(Unit)
        }.onEach { actionEvent.value = true }
            .withProgressWhenStateStarted(ProgressType.ProgressDialog )
            .launchIn(viewModelScope)
    }

    fun beginEdit() {
        // Only the first call in a session records the backup; repeated calls leave the original
        // snapshot intact.
        if (backupInfo == null) {
            backupInfo = liveInfo.value?.copy()
            // Reassigning a copy pushes a new value to observers even though its content is
            // unchanged.
            updateInfo { it?.copy() }
        }
    }

    fun endEdit(isSaved: Boolean) {
        editable = true
        if (isSaved) {
            backupInfo = null
        } else {
            // The backup is read into a local before it is cleared, so the restore uses the
            // snapshot; if no session is open the backup is null and info becomes null.
            val backup = backupInfo
            backupInfo = null
            updateInfo {
                backup
            }
        }
    }

    fun hasChanges(): Boolean {
        return if (hasBackup()) {
            // During a session the first loaded value is compared with the snapshot; outside a
            // session it is compared with the live value, using OneWayInfo's equals.
            editedInfo != backupInfo
        } else {
            editedInfo != liveInfo.value
        }
    }

    fun canUndo(): Boolean {
        // With no session open and info loaded, null differs from the live value, so the result is
        // just editable.
        return backupInfo != liveInfo.value && editable
    }

    fun saveEditedData(
        appointmentId: String,
        pickUpType: PickUpType,
    ) {
        // Nothing is saved when no info is loaded.
        val oneWayInfo = liveInfo.value ?: return
        flow {
            bookingServiceManager.saveOneWayInfo(
                appointmentId = appointmentId,
                type = pickUpType,
                info = oneWayInfo
            )
            // Reloading after the save makes the shown info reflect what the server stored rather
            // than the local edit.
            val result = bookingServiceManager.getOneWayInfo(
                appointmentId = appointmentId,
                pickUpType = pickUpType
            )
            emit(result)
        }.withProgressWhenStateStarted(ProgressType.ProgressDialog )
            .onEach {
                // The session closes as saved before the reloaded value is applied, so the
                // pre-edit snapshot can no longer be restored.
                endEdit(true)
                // The lambda ignores its argument and returns the reloaded value that onEach
                // received.
                updateInfo { result ->
                    it
                }
                saveEvent.postValue(Unit)
            }
            .launchIn(viewModelScope)
    }

    fun updateInfo(updater: (OneWayInfo?) -> OneWayInfo?) {
        liveInfo.value = updater(liveInfo.value)
    }

    fun updateTransportFee(
        showroomId: String,
        type: PickUpType,
    ) {
        val info = liveInfo.value
        // The location is captured when the call starts, so later edits to info do not change the
        // request.
        val location = info?.location
        flow {
            var pickupRequest: TransportInfoRequest? = null
            var returnRequest: TransportInfoRequest? = null
            // Without a location no fee request is made and null is emitted, which clears
            // transportInfo for a pickup or return type.
            val transportFee = location?.let {
                when (type) {
                    PickUpType.PICKUP_TRIP -> {
                        pickupRequest = TransportInfoRequest(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            showroomId = showroomId,
                            type = PickUpType.PICKUP_TRIP
                        )
                    }
                    PickUpType.RETURN_TRIP -> {
                        returnRequest = TransportInfoRequest(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            showroomId = showroomId,
                            type = PickUpType.RETURN_TRIP
                        )
                    }
                    else -> {
                        // Any other type requests both legs; the fees are fetched, but the else
                        // branch below leaves info unchanged.
                        pickupRequest = TransportInfoRequest(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            showroomId = showroomId,
                            type = PickUpType.PICKUP_TRIP
                        )
                        returnRequest = TransportInfoRequest(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            showroomId = showroomId,
                            type = PickUpType.RETURN_TRIP
                        )
                    }
                }
                bookingServiceManager.getTransportFee(
                    pickUpRequest = pickupRequest,
                    returnRequest = returnRequest
                )
            }
            emit(transportFee)
        }.onEach {
            // Only the fee for the requested leg is copied into transportInfo; all other fields of
            // info are kept.
            when (type) {
                PickUpType.PICKUP_TRIP -> {
                    updateInfo { oneWayInfo ->
                        oneWayInfo?.copy(
                            transportInfo = it?.pickupFee
                        )
                    }
                }
                PickUpType.RETURN_TRIP -> {
                    updateInfo { oneWayInfo ->
                        oneWayInfo?.copy(
                            transportInfo = it?.returnFee
                        )
                    }
                }
                else -> {}
            }
        }.withProgressWhenStateStarted(ProgressType.ProgressDialog 
        ).launchIn(viewModelScope)
    }
}
