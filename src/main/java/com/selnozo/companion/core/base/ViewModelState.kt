package com.selnozo.companion.core.base

sealed class ViewModelState {
    object Idle : ViewModelState()
    data class Loading(val progress: ProgressType) : ViewModelState()
    /**
     * handleError overwrites shouldNotify after mapping.
     */
    data class Error(
        val code: String? = null,
        val error: String,
        var shouldNotify: Boolean = false
    ) : ViewModelState() {
        /** Set by a view model that shows the error itself. */
        var isHandled: Boolean = false
    }
}
