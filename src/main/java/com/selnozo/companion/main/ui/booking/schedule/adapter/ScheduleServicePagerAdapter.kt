/*
 * Supplies the four booking step pages to a ViewPager2 and forwards flow events to step fragments
 * that already exist. createFragment builds a new fragment for each position. The other methods
 * use findFragmentAt on the same FragmentManager to look up the fragment at a position, then cast
 * it to the expected type. If the lookup gives no fragment of that type, the safe cast and
 * null-safe call make the update do nothing, and the caller gets no signal.
 */
package com.selnozo.companion.main.ui.booking.schedule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findFragmentAt
import com.selnozo.companion.main.ui.booking.BaseStepFragment
import com.selnozo.companion.main.ui.booking.confirmstep.ConfirmStepFragment
import com.selnozo.companion.main.ui.booking.locationstep.LocationStepFragment
import com.selnozo.companion.main.ui.booking.servicestep.ServiceStepFragment
import com.selnozo.companion.main.ui.booking.timestep.TimeStepFragment
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow

class ScheduleServicePagerAdapter(
    private val fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Must match the positions handled in createFragment, because any other index throws
     * IllegalArgumentException.
     */
    override fun getItemCount() = 4

    /**
     * Position order is step order: 0 service, 1 location, 2 time, 3 confirm. The fixed indices in
     * reloadServiceStep and refreshTimeStep rely on it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ServiceStepFragment.newInstance()
            1 -> LocationStepFragment.newInstance()
            2 -> TimeStepFragment.newInstance()
            3 -> ConfirmStepFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    fun reloadServiceStep() {
        val fragment = findFragmentAt(fm, 0) as? ServiceStepFragment
        fragment?.reload()
    }

    fun bindFlowToStep(step: Int, flow: ScheduleFlow) {
        val fragment = findFragmentAt(fm, step) as? BaseStepFragment<*>
        fragment?.onFlowCreated(flow)
    }

    fun applyStepUpdates(steps: Set<Int>) {
        steps.forEach { step ->
            val stepFragment = findFragmentAt(fm, step) as? BaseStepFragment<*>
            stepFragment?.onFlowReset()
        }
    }

    fun applyStepFlow(step: Int, flow: ScheduleFlow) {
        val stepFragment = findFragmentAt(fm, step) as? BaseStepFragment<*>
        stepFragment?.onFlowUpdated(flow)
    }

    fun refreshStepFlow(step: Int, flow: ScheduleFlow) {
        val stepFragment = findFragmentAt(fm, step) as? BaseStepFragment<*>
        stepFragment?.onFlowChanged(flow)
    }

    fun refreshTimeStep() {
        val fragment = findFragmentAt(fm, 2) as? TimeStepFragment
        fragment?.refreshTimeSlots()
    }
}
