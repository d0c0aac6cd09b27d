/*
 * Lists the sheet's states in flow order. WaitForVehicleReady carries its own timeout, and
 * AllReady carries the trigger reported when progress reaches 100.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel

/**
 * Wake up bottom sheet view state.
 */
sealed class WakeUpBSState {
    object Idle : WakeUpBSState()
    object WakeUpTapped : WakeUpBSState()
    class WaitForVehicleReady(val timeoutMs: Long) : WakeUpBSState()
    object WaitForAdasReady : WakeUpBSState()
    class AllReady(val trigger: SummonModeViewModel.UiAction) : WakeUpBSState()
}
