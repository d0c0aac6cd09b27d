/*
 * Wraps a GlComplaintStatus in one of six subclasses, one per tracking stage, each with its own
 * mutable uiState that starts at Idle. Closed alone adds an optional close reason.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

open class GlComplaintTrackingStateView(val complaintStatus: GlComplaintStatus) {
    /**
     * Nothing here moves this between states, so callers must set it on each instance; equality is
     * by identity because the class is not a data class.
     */
    var uiState: UiState = UiState.Idle

    sealed class UiState {
        object Idle: UiState()
        object OnGoing: UiState()
        object Completed: UiState()
        object Failed: UiState()
    }

    class New(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus)
    class Acknowledge(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus)
    class InProgress(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus)
    class Closed(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus) {
        /**
         * Stays null until a caller sets it after construction.
         */
        var closeReason: String? = null
    }
    class Cancelled(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus)
    class Suspended(complaintStatus: GlComplaintStatus) : GlComplaintTrackingStateView(complaintStatus)
}
