/*
 * Models a complaint's tracking step. It is an open class holding a ComplaintStatus, with
 * subclasses for received, in-review, closed and cancelled steps, and each instance has a mutable
 * UI state.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

open class ComplaintTrackingStateView(val complaintStatus: ComplaintStatus) {
    sealed class UiState {
        object Idle : UiState()
        object Failed : UiState()
        object Completed : UiState()
        object OnGoing : UiState()
    }

    /**
     * Every instance starts Idle, and callers change it in place.
     */
    var state: UiState = UiState.Idle

    class Received(complaintStatus: ComplaintStatus) : ComplaintTrackingStateView(complaintStatus)

    class InReview(complaintStatus: ComplaintStatus) : ComplaintTrackingStateView(complaintStatus)

    class Closed(complaintStatus: ComplaintStatus) : ComplaintTrackingStateView(complaintStatus) {
        /**
         * Only Closed has a resolution, and it stays null until something sets it.
         */
        var resolution: String? = null
    }

    class Cancelled(complaintStatus: ComplaintStatus) : ComplaintTrackingStateView(complaintStatus)
}
