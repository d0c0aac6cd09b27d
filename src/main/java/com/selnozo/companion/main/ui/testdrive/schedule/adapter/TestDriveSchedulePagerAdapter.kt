/*
 * Runs a four-page test-drive scheduling pager: the adapter creates one step fragment per page,
 * and its methods pass flow events to the step fragment already shown at a given page. Each
 * routing method calls findFragment with the fragment manager, the container id saved in
 * instantiateItem, and the page index. It casts the result to that page's step type and calls one
 * method on it. A null result means nothing is called. getItem throws for positions outside 0..3,
 * while the routing methods ignore them.
 */
package com.selnozo.companion.main.ui.testdrive.schedule.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.core.extensions.findFragment
import com.selnozo.companion.main.ui.testdrive.confirmstep.TestDriveConfirmStepFragment
import com.selnozo.companion.main.ui.testdrive.locationstep.TestDriveLocationStepFragment
import com.selnozo.companion.main.ui.testdrive.timestep.TestDriveTimeStepFragment
import com.selnozo.companion.main.ui.testdrive.vehiclestep.TestDriveVehicleStepFragment
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow

/**
 * Keeps the fragment manager for two uses: the base adapter, and later lookups of live step
 * fragments.
 */
class TestDriveSchedulePagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Stays 0 until instantiateItem first runs, so routing calls made before any page exists look
     * up with container id 0.
     */
    private var containerId = 0

    /**
     * The count matches the four branches in getItem. Changing it means adding matching branches
     * in getItem and in every routing method.
     */
    override fun getCount() = 4

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Remember the pager's id so step fragments can be looked up later
        containerId = container.id
        // The base class either reuses a fragment it already holds for this position or calls
        // getItem to create one.
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment {
        // Page order is vehicle, location, time, confirm. Page 1 is built with createFragment and
        // the others with newInstance. Any other index throws IllegalArgumentException with no
        // message.
        return when (position) {
            0 -> TestDriveVehicleStepFragment.newInstance()
            1 -> TestDriveLocationStepFragment.createFragment()
            2 -> TestDriveTimeStepFragment.newInstance()
            3 -> TestDriveConfirmStepFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Always targets page 2, the time step, and calls clearSchedule on it.
     */
    fun showTimeSlots() {
        (findFragment(fragmentManager, containerId, 2) as TestDriveTimeStepFragment?)?.clearSchedule()
    }

    /**
     * Uses the same page 2 lookup as showTimeSlots, but calls reloadSlots.
     */
    fun hideTimeSlots() {
        (findFragment(fragmentManager, containerId, 2) as TestDriveTimeStepFragment?)?.reloadSlots()
    }

    /**
     * Each page uses its own method name: position 1 calls submitFlow and position 3 calls
     * onFlowSelected.
     */
    fun onFlowChanged(position: Int, flow: TestDriveScheduleFlow) {
        when (position) {
            0 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveVehicleStepFragment?)?.onNextClicked(flow)
            1 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveLocationStepFragment?)?.submitFlow(flow)
            2 -> (findFragment(fragmentManager, containerId, position) as TestDriveTimeStepFragment?)?.applyFlow(flow)
            3 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveConfirmStepFragment?)?.onFlowSelected(flow)
        }
    }

    /**
     * Same dispatch as onFlowChanged, except position 0 calls onStepResumed and position 2 calls
     * submitScheduleFlow.
     */
    fun onFlowSubmitted(position: Int, flow: TestDriveScheduleFlow) {
        when (position) {
            0 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveVehicleStepFragment?)?.onStepResumed(flow)
            1 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveLocationStepFragment?)?.applyFlow(flow)
            2 -> (findFragment(fragmentManager, containerId, position) as TestDriveTimeStepFragment?)?.submitScheduleFlow(
                flow
            )
            3 -> (findFragment(fragmentManager, containerId, position) as TestDriveConfirmStepFragment?)?.onFlowUpdated(flow)
        }
    }

    /**
     * Here position 1 calls loadFlowAndLocate and position 2 calls submitFlowDelayed.
     */
    fun onFlowUpdated(position: Int, flow: TestDriveScheduleFlow) {
        when (position) {
            0 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveVehicleStepFragment?)?.scheduleFlowSubmit(flow)
            1 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveLocationStepFragment?)?.loadFlowAndLocate(flow)
            2 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveTimeStepFragment?)?.submitFlowDelayed(flow)
            3 -> (findFragment(
                fragmentManager,
                containerId,
                position
            ) as TestDriveConfirmStepFragment?)?.onFlowConfirmed(flow)
        }
    }

    /**
     * Visits indices in the set's iteration order. For example, {3, 0} calls onSubmit on the
     * confirm step, then onStepShown on the vehicle step. Pages 1 and 2 both call clearSelection.
     */
    fun refreshSteps(steps: Set<Int>) {
        steps.forEach {
            when (it) {
                0 -> (findFragment(
                    fragmentManager,
                    containerId,
                    it
                ) as TestDriveVehicleStepFragment?)?.onStepShown()
                1 -> (findFragment(
                    fragmentManager,
                    containerId,
                    it
                ) as TestDriveLocationStepFragment?)?.clearSelection()
                2 -> (findFragment(
                    fragmentManager,
                    containerId,
                    it
                ) as TestDriveTimeStepFragment?)?.clearSelection()
                3 -> (findFragment(
                    fragmentManager,
                    containerId,
                    it
                ) as TestDriveConfirmStepFragment?)?.onSubmit()
            }
        }
    }

}
