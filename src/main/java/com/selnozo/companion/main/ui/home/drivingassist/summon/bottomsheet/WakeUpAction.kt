/*
 * Events the wake-up flow can report. AllReady holds an optional SummonModeViewModel.UiAction
 * named trigger, and the other three hold nothing.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel

sealed class WakeUpAction {
    internal class AllReady(val trigger : SummonModeViewModel.UiAction?) : WakeUpAction()
    internal object WakeUpTapped : WakeUpAction()
    internal object Canceled : WakeUpAction()
    internal object Timeout : WakeUpAction()
}
