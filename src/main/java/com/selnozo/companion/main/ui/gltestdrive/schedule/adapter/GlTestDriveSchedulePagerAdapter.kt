/*
 * Backs a four-page pager for booking a test drive, with one fragment each for the vehicle,
 * location, time and confirmation steps. getItem creates the pages. The public methods later find
 * the page already attached at a position and pass it a TestDriveScheduleFlow or a reset request.
 * Each lookup calls findFragment with the stored fragment manager and the container id recorded in
 * instantiateItem, so lookups depend on the pager having built at least one page. If no page is
 * found, the call on it is skipped.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.selnozo.companion.core.extensions.findFragment
import com.selnozo.companion.main.ui.gltestdrive.confirmstep.GlTestDriveConfirmStepFragment
import com.selnozo.companion.main.ui.gltestdrive.locationstep.GlTestDriveLocationStepFragment
import com.selnozo.companion.main.ui.gltestdrive.timestep.GlTestDriveTimeStepFragment
import com.selnozo.companion.main.ui.gltestdrive.vehiclestep.GlTestDriveVehicleStepFragment
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow

class GlTestDriveSchedulePagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    /**
     * Kept as a property because the constructor parameter only goes to the superclass, and every
     * lookup below needs it.
     */
    private val fragmentManager: FragmentManager = fm

    // Id of the pager container, needed to look up the fragments already attached
    private var containerId: Int = 0

    /**
     * Runs for each page the pager builds, so containerId holds the pager's id once any page
     * exists. Until then it stays 0.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    /**
     * Must match the branches in getItem and the position checks below. Raising it without adding
     * a step makes getItem throw for the new position.
     */
    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> GlTestDriveVehicleStepFragment.create()
            1 -> GlTestDriveLocationStepFragment.newInstance()
            2 -> GlTestDriveTimeStepFragment.newInstance()
            3 -> GlTestDriveConfirmStepFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Each public method maps the same four positions to a different call on the step fragment. A
     * position outside 0 to 3 matches no branch and does nothing. The nullable cast lets a page
     * that is not attached be passed over.
     */
    fun applyScheduleFlowAlt(position: Int, flow: TestDriveScheduleFlow) {
        if (position == 0) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveVehicleStepFragment?)?.applyFlowDelayed(flow)
        }
        if (position == 1) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveLocationStepFragment?)
                ?.onStepEnter(flow)
        }
        if (position == 2) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveTimeStepFragment?)
                ?.loadScheduleDelayed(flow)
        }
        if (position == 3) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveConfirmStepFragment?)
                ?.onFlowUpdated(flow)
        }
    }

    /**
     * Same dispatch as applyScheduleFlowAlt, but it calls the non-delayed handlers. For example,
     * position 2 reaches applySchedule rather than loadScheduleDelayed.
     */
    fun applyScheduleFlow(position: Int, flow: TestDriveScheduleFlow) {
        if (position == 0) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveVehicleStepFragment?)?.applyFlow(flow)
        }
        if (position == 1) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveLocationStepFragment?)
                ?.onRestartStep(flow)
        }
        if (position == 2) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveTimeStepFragment?)
                ?.applySchedule(flow)
        }
        if (position == 3) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveConfirmStepFragment?)
                ?.onFlowSelected(flow)
        }
    }

    /**
     * Same dispatch again, this time to each step's change or submit handler. For example,
     * position 3 reaches onScheduleSubmitted.
     */
    fun applyScheduleFlowChange(position: Int, flow: TestDriveScheduleFlow) {
        if (position == 0) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveVehicleStepFragment?)
                ?.submitSelectedVehicle(flow)
        }
        if (position == 1) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveLocationStepFragment?)
                ?.applyScheduleFlow(flow)
        }
        if (position == 2) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveTimeStepFragment?)
                ?.setScheduleFlow(flow)
        }
        if (position == 3) {
            (findFragment(
                fragmentManager,
                containerId,
                position
            ) as GlTestDriveConfirmStepFragment?)
                ?.onScheduleSubmitted(flow)
        }
    }

    /**
     * Resets every listed step in one pass. For steps {0, 2}, the vehicle step gets onResetStep
     * and the time step gets resetSchedule. Values other than 0 to 3 are ignored.
     */
    fun notifySteps(steps: Set<Int>) {
        steps.forEach { step ->
            when (step) {
                0 -> (findFragment(
                    fragmentManager,
                    containerId,
                    step
                ) as GlTestDriveVehicleStepFragment?)?.onResetStep()

                1 -> (findFragment(
                    fragmentManager,
                    containerId,
                    step
                ) as GlTestDriveLocationStepFragment?)?.resetState()

                2 -> (findFragment(
                    fragmentManager,
                    containerId,
                    step
                ) as GlTestDriveTimeStepFragment?)?.resetSchedule()

                3 -> (findFragment(
                    fragmentManager,
                    containerId,
                    step
                ) as GlTestDriveConfirmStepFragment?)?.reloadData()
            }
        }
    }

    /**
     * Hard-wired to position 2, the time step, so it stays correct only while getItem keeps that
     * step third.
     */
    fun refreshTimeStep() {
        (findFragment(
            fragmentManager,
            containerId,
            2
        ) as GlTestDriveTimeStepFragment?)?.refreshSlots()
    }
}
