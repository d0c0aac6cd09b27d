/*
 * Loads one complaint by id, keeps it in LiveData and turns its status into three tracking steps
 * for a list. Both loading and cancelling go through the base class's tracking helpers, which
 * receive the repository streams already switched to the main thread. A successful load sets the
 * complaint first and then the tracking steps. Cancelling reads the id of the complaint that is
 * currently loaded, so it only does something after a successful load. A successful cancel fires a
 * one-shot event and leaves the stored complaint unchanged.
 */
package com.selnozo.companion.main.ui.complaint.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintStatus
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintTrackingStateView
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import com.selnozo.companion.serviceskit.domain.request.CancelComplaintRequest
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ComplaintDetailViewModel @Inject constructor(
    private val contactUsRepo: ContactUsRepository,
    private val buildConfigMgr: BuildConfigManager
) : BaseViewModel() {

    /**
     * Null until the first successful load. It stays empty when the complaint has no status.
     */
    private val trackingStatesLiveData = MutableLiveData<ArrayList<ComplaintTrackingStateView>?>()
    /**
     * One-shot signal that the cancel request completed.
     */
    private val cancelEvent = SingleLiveData<Unit>()
    /**
     * Set to null when loading fails, and that clears any complaint shown earlier.
     */
    private val complaintLiveData = MutableLiveData<Complaint?>()

    // One entry per tracking step: received (or cancelled), in review, closed
    private fun buildTrackingStates(complaint: Complaint) =
        arrayListOf<ComplaintTrackingStateView>().apply {
            // With no status the list stays empty. This guard is also what makes the non-null
            // assertions in the three step builders hold.
            if (complaint.appStatus != null) {
                add(toReceivedState(complaint))
                add(toInReviewState(complaint))
                add(toClosedState(complaint))
            }
        }

    private fun toReceivedState(complaint: Complaint): ComplaintTrackingStateView {
        val complaintStatus = complaint.appStatus!!
        // A cancelled complaint shows a Cancelled step in place of Received, marked Failed. For
        // example, Cancelled gives the steps Cancelled/Failed, InReview/Idle and Closed/Idle.
        return if (complaintStatus == ComplaintStatus.Cancelled) {
            ComplaintTrackingStateView.Cancelled(complaintStatus).apply {
                state = ComplaintTrackingStateView.UiState.Failed
            }
        } else {
            ComplaintTrackingStateView.Received(complaintStatus).apply {
                state =
                    if (complaintStatus == ComplaintStatus.Cancelled) ComplaintTrackingStateView.UiState.Failed
                    else {
                        // Received is still the current step. Any later status means this step is
                        // Completed.
                        if (complaintStatus == ComplaintStatus.Received) {
                            ComplaintTrackingStateView.UiState.OnGoing
                        } else {
                            ComplaintTrackingStateView.UiState.Completed
                        }
                    }
            }
        }
    }

    private fun toInReviewState(complaint: Complaint): ComplaintTrackingStateView {
        val complaintStatus = complaint.appStatus!!
        return ComplaintTrackingStateView.InReview(complaintStatus).apply {
            // For example, InReview gives Received/Completed, InReview/OnGoing and Closed/Idle.
            state = when (complaintStatus) {
                ComplaintStatus.Cancelled -> ComplaintTrackingStateView.UiState.Idle
                ComplaintStatus.Received -> ComplaintTrackingStateView.UiState.Idle
                ComplaintStatus.InReview -> ComplaintTrackingStateView.UiState.OnGoing
                ComplaintStatus.Closed -> ComplaintTrackingStateView.UiState.Completed
            }
        }
    }

    private fun toClosedState(complaint: Complaint): ComplaintTrackingStateView {
        val complaintStatus = complaint.appStatus!!
        return ComplaintTrackingStateView.Closed(complaintStatus).apply {
            // The complaint's reason is shown on the closing step whatever the status is.
            resolution = complaint.reason
            state = when (complaintStatus) {
                ComplaintStatus.Received -> ComplaintTrackingStateView.UiState.Idle
                ComplaintStatus.InReview -> ComplaintTrackingStateView.UiState.Idle
                // A closed complaint marks this last step OnGoing, not Completed.
                ComplaintStatus.Closed -> ComplaintTrackingStateView.UiState.OnGoing
                ComplaintStatus.Cancelled -> ComplaintTrackingStateView.UiState.Idle
            }
        }
    }

    fun cancelComplaint() {
        // If no complaint is loaded yet, there is no id and nothing is sent.
        val complaintId = complaintLiveData.value?.id ?: return
        val cancelRequest = CancelComplaintRequest(status = ComplaintStatus.Cancelled.value)
        trackCompletable(
            contactUsRepo.cancelComplaint(complaintId, cancelRequest).observeOnMain().doOnComplete {
                cancelEvent.value = Unit
            }
        )
    }

    fun getCancelEvent(): SingleLiveData<Unit> = cancelEvent

    fun getComplaint(): Complaint? = complaintLiveData.value

    fun loadComplaint(complaintId: String?) {
        // A null id skips the request, so neither LiveData changes.
        if (complaintId == null) return
        trackSingle(
            contactUsRepo.getComplaintDetail(complaintId)
                .observeOnMain()
                .doOnSuccess { complaint ->
                    complaintLiveData.value = complaint
                    // The steps are built from the same complaint object that was just stored.
                    val trackingStates = buildTrackingStates(complaint)
                    trackingStatesLiveData.value = trackingStates
                }.doOnError {
                    complaintLiveData.value = null
                }, progressType = ProgressType.ShimmerView(R.id.shimmerView)
        )
    }

    fun getComplaintLiveData(): LiveData<Complaint?> = complaintLiveData

    fun getTrackingStatesLiveData(): LiveData<ArrayList<ComplaintTrackingStateView>?> =
        trackingStatesLiveData

    /**
     * Cancel and edit are offered unless this market flag is enabled.
     */
    fun isCancelOrEditSupported() =
        !buildConfigMgr.isFeatureEnabled(MarketFeatures.SUPPORT_REQUEST_NOT_CANCEL_AND_EDIT)
}
