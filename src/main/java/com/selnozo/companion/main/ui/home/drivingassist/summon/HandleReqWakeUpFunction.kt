/*
 * Wraps SummonModeFragment.handleReqWakeUp as a suspend function value that takes a
 * UiDestination.WakeUpApi and can be passed wherever such a lambda is expected.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination

class HandleReqWakeUpFunction(
    private val fragment: SummonModeFragment
) : suspend (UiDestination.WakeUpApi) -> Unit {

    override suspend fun invoke(api: UiDestination.WakeUpApi) {
        fragment.handleReqWakeUp(api)
    }
}
