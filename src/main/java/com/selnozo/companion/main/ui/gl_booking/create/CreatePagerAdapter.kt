/*
 * Supplies the three pages of the booking-creation pager, one fragment per booking step, built
 * lazily by the pager when a position is shown. Each page position is matched against a
 * BookingStep pos value, so those values and the page count must stay in step.
 */
package com.selnozo.companion.main.ui.gl_booking.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.selnozo.companion.main.ui.gl_booking.create.model.BookingStep
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.GlBookingCreateStep1Fragment
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.GlBookingCreateStep2Fragment
import com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation.GlBookingCreateStep3Fragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; pages beside it
 * stop at STARTED.
 */
class CreatePagerAdapter(private val fragmentManager: FragmentManager) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

) {
    /**
     * Must equal the number of BookingStep positions handled in getItem, or the pager asks for a
     * position that throws.
     */
    override fun getCount() = 3

    /**
     * Each call builds a fresh fragment instance, because the state adapter may destroy and
     * recreate pages.
     */
    override fun getItem(position: Int): Fragment {
        return when {
            position == BookingStep.Service.pos -> GlBookingCreateStep1Fragment.newInstance()
            position == BookingStep.TimeAndLocation.pos -> GlBookingCreateStep2Fragment.newInstance()
            position == BookingStep.Confirmation.pos -> GlBookingCreateStep3Fragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }
}
