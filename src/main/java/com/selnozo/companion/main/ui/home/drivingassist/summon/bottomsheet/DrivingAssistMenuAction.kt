/*
 * Closed set of taps the driving-assist menu sheet passes to its one action callback.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

sealed class DrivingAssistMenuAction {
    internal object ViewSummonTapped : DrivingAssistMenuAction()
    internal object ViewRemoteParkingTapped : DrivingAssistMenuAction()
    internal object ViewStraightTapped : DrivingAssistMenuAction()
}
