/*
 * Outcomes of device onboarding, posted by the view model.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew

sealed class Event {
    data class OnBoardSuccess(val serialNumber: String, val deviceKey: String) : Event()
    data class OnBoardFailure(val error: Throwable) : Event()
}
