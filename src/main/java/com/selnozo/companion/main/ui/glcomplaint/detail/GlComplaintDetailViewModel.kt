/*
 * Loads one complaint from ContactUsRepository, exposes it through LiveData, and turns its
 * appStatus into an ordered list of tracking steps for the detail screen. loadComplaint must run
 * first: it posts the complaint and then the step list, and both cancelComplaint and getComplaint
 * read the complaint it stored. The market from BuildConfigManager hides the Acknowledge and
 * Suspended steps for the US and CA markets. Cancelling reports completion through a
 * SingleLiveData.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintStatus
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintTrackingStateView
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import com.selnozo.companion.serviceskit.domain.request.CancelComplaintRequest
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GlComplaintDetailViewModel @Inject constructor(
    private val contactUsRepository: ContactUsRepository,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    private val itemsLiveData = MutableLiveData<ArrayList<GlComplaintTrackingStateView>>()
    private val cancelResultLiveData = SingleLiveData<Unit>()
    private val complaintLiveData = MutableLiveData<GlComplaint>()

    /**
     * Steps are appended in a fixed order: New, Cancelled, Acknowledge, InProgress, Suspended,
     * Closed. Each factory returns null to leave its step out. Example outside US/CA with status
     * InProgress: New Completed, Acknowledge Completed, InProgress OnGoing, Closed Idle, giving
     * four steps. With status Suspended in the US, only New (Completed) remains.
     */
    private fun buildTrackingList(complaint: GlComplaint): ArrayList<GlComplaintTrackingStateView> {
        val tracks = arrayListOf<GlComplaintTrackingStateView>()

        // A null appStatus yields an empty list. This guard also keeps the !! in createNewState
        // from being reached with null.
        val status = complaint.appStatus ?: return tracks

        val newState = createNewState(complaint)
        tracks.add(newState)

        val cancelledState = createCancelledState(complaint)
        if (cancelledState != null) {
            tracks.add(cancelledState)
        }

        val acknowledgeState = createAcknowledgeState(complaint)
        if (acknowledgeState != null) {
            tracks.add(acknowledgeState)
        }

        val inProgressState = createInProgressState(complaint)
        if (inProgressState != null) {
            tracks.add(inProgressState)
        }

        val suspendState = createSuspendedState(complaint)
        if (suspendState != null) {
            tracks.add(suspendState)
        }

        val closedState = createClosedState(complaint)
        if (closedState != null) {
            tracks.add(closedState)
        }

        return tracks
    }

    private fun createAcknowledgeState(complaint: GlComplaint): GlComplaintTrackingStateView? {
        val status = complaint.appStatus ?: return null

        // Besides the market check, this hides the step for a cancelled complaint in every market.
        if (market == MarketEnum.selnoZoUS || market == MarketEnum.selnoZoCA || status is GlComplaintStatus.Cancelled) {
            return null
        }

        return GlComplaintTrackingStateView.Acknowledge(status).apply {
            // Any status past Acknowledged, such as InProgress, Suspended or Closed, counts as
            // completed.
            uiState = when (status) {
                GlComplaintStatus.New -> GlComplaintTrackingStateView.UiState.Idle
                GlComplaintStatus.Acknowledged -> GlComplaintTrackingStateView.UiState.OnGoing
                else -> GlComplaintTrackingStateView.UiState.Completed
            }
        }
    }

    private fun createCancelledState(complaint: GlComplaint): GlComplaintTrackingStateView? {
        val status = complaint.appStatus

        // Only a cancelled complaint gets this step, and it is always marked Failed.
        return if (status == GlComplaintStatus.Cancelled) {
            GlComplaintTrackingStateView.Cancelled(status).apply {
                uiState = GlComplaintTrackingStateView.UiState.Failed
            }
        } else {
            null
        }
    }

    private fun createClosedState(complaint: GlComplaint): GlComplaintTrackingStateView? {
        val status = complaint.appStatus ?: return null

        // A suspended complaint shows no Closed step. For every other status the step appears:
        // OnGoing once the complaint is Closed, Idle otherwise.
        if (status == GlComplaintStatus.Suspended) {
            return null
        }

        return GlComplaintTrackingStateView.Closed(status).apply {
            this.closeReason = complaint.reason
            uiState = when (status) {
                GlComplaintStatus.Closed -> GlComplaintTrackingStateView.UiState.OnGoing
                else -> GlComplaintTrackingStateView.UiState.Idle
            }
        }
    }

    private fun createInProgressState(complaint: GlComplaint): GlComplaintTrackingStateView? {
        val status = complaint.appStatus ?: return null

        // Suspended hides this step, but for a Cancelled complaint it still appears, as Idle.
        if (status is GlComplaintStatus.Suspended) {
            return null
        }

        return GlComplaintTrackingStateView.InProgress(status).apply {
            uiState = when (status) {
                GlComplaintStatus.InProgress -> GlComplaintTrackingStateView.UiState.OnGoing
                GlComplaintStatus.Closed -> GlComplaintTrackingStateView.UiState.Completed
                else -> GlComplaintTrackingStateView.UiState.Idle
            }
        }
    }

    private fun createNewState(complaint: GlComplaint): GlComplaintTrackingStateView {
        val status = complaint.appStatus!!

        return GlComplaintTrackingStateView.New(status).apply {
            uiState = when (status) {
                GlComplaintStatus.New -> GlComplaintTrackingStateView.UiState.OnGoing
                else -> GlComplaintTrackingStateView.UiState.Completed
            }
        }
    }

    private fun createSuspendedState(complaint: GlComplaint): GlComplaintTrackingStateView? {
        // Checked before the status, so US and CA never show a Suspended step, even for a
        // suspended complaint.
        if (market == MarketEnum.selnoZoUS || market == MarketEnum.selnoZoCA) {
            return null
        }

        val status = complaint.appStatus

        return if (status == GlComplaintStatus.Suspended) {
            GlComplaintTrackingStateView.Suspended(status).apply {
                uiState = GlComplaintTrackingStateView.UiState.OnGoing
            }
        } else {
            null
        }
    }

    fun cancelComplaint() {
        // Does nothing until loadComplaint has stored a complaint with an id.
        val complaintId = complaintLiveData.value?.id ?: return

        // The cancel stream is wrapped by trackFlow with a progress dialog, and each emitted Unit
        // is posted to cancelResultLiveData. Collection runs in viewModelScope, so it stops when
        // the ViewModel is cleared.
        contactUsRepository
            .cancelComplaintStream(
                complaintId,
                CancelComplaintRequest(GlComplaintStatus.Cancelled.value)
            )
            .let { trackFlow(it, ProgressType.ProgressDialog) }
            .onEach {
                cancelResultLiveData.postValue(it)
            }
            .launchIn(viewModelScope)
    }

    fun getCancelResultLiveData(): SingleLiveData<Unit> {
        return cancelResultLiveData
    }

    /**
     * Reads the current value only. Because loadComplaint uses postValue, this stays null until
     * the posted value has been delivered on the main thread.
     */
    fun getComplaint(): GlComplaint? {
        return complaintLiveData.value
    }

    /**
     * A null id is ignored. On success the complaint is posted before its step list, so an
     * observer of the complaint may run before the list arrives. The request is passed to
     * trackSingle with the shimmer view as its progress type.
     */
    fun loadComplaint(complaintId: String?) {
        if (complaintId == null) return
        trackSingle(
            contactUsRepository
                .getGlComplaint(complaintId)
                .doOnSuccess { complaint ->
                    complaintLiveData.postValue(complaint)
                    val records = buildTrackingList(complaint)
                    itemsLiveData.postValue(records)
                },
            ProgressType.ShimmerView(R.id.shimmerView)
        )
    }

    fun getComplaintLiveData(): LiveData<GlComplaint> {
        return complaintLiveData
    }

    fun getItemsLiveData(): LiveData<ArrayList<GlComplaintTrackingStateView>> {
        return itemsLiveData
    }

    /**
     * Read from BuildConfigManager on every access rather than stored.
     */
    val market: MarketEnum
        get() = buildConfigManager.getMarket()

    fun findVehicleNameByVin(vinCode: String?): String? {
        // Takes the first vehicle in the relay's current list whose vinCode equals the given one.
        // An empty relay or no match gives null.
        val vehicle = vehicleManager.vehicleConfigRelay.currentValue()?.find { it.vinCode == vinCode }

        return vehicle?.customizedVehicleName
    }

    fun isRequestCancelAndEditSupported(): Boolean {
        // True unless the market enables the feature flag that turns off cancel and edit.
        return !buildConfigManager.isFeatureEnabled(MarketFeatures.SUPPORT_REQUEST_NOT_CANCEL_AND_EDIT)
    }
}
