package vn.selnozo.charginguikit.ui.glcharging.dashboard

/**
 * Closed set of dashboard screen states, so a when expression over them can cover every case
 * without an else branch.
 */
sealed class GLChargingViewState {
    object Charging : GLChargingViewState()

    object Completed : GLChargingViewState()

    object Fault : GLChargingViewState()

    object FindingStation : GLChargingViewState()

    object Idle : GLChargingViewState()

    object WaitingAndPluggedIn : GLChargingViewState()
}
