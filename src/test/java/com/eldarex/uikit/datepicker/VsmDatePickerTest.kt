/*
 * Runs the date picker under Robolectric inside a plain FragmentActivity and drives it from the
 * opened dialog down to the listener. The test finds the OK button and today's cell in the view
 * tree, hands them to RealApp's finger in order, and checks the Calendar that was picked. RealApp
 * is stopped after each test, and keyStore runs once for the class.
 */
package com.eldarex.uikit.datepicker

import android.os.Looper
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldarex.uikit.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Picking a date: the picker opens at today's month, a tapped day becomes the selection, and OK
 * hands it to the listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VsmDatePickerTest {

    /**
     * A single instance per test method, stopped again in tearDown.
     */
    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theTappedDayReachesTheListenerOnOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        var picked: Calendar? = null
        // The backward validator makes today the latest day that can be picked, so today's cell
        // can be selected.
        val picker = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                VsmCalendarConstraints.Builder().setValidator(VsmDateValidatorPointBackward.now()).build()
            )
            .addOnPositiveButtonClickListener { picked = it }
            .build()

        picker.show(activity.supportFragmentManager)
        // Running the queued main-looper work lets the dialog build its view before requireView is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        val root = picker.requireView()
        // The button is found by position: the third child of the root and the second child inside
        // it. A change in layout order breaks this cast.
        val ok = (root as android.view.ViewGroup).getChildAt(2).let { (it as android.view.ViewGroup).getChildAt(1) } as Button
        // With nothing selected yet, OK starts disabled.
        assertFalse(ok.isEnabled)

        val months = root.findViewById<RecyclerView>(R.id.vsm_calendar_months)!!
        val page = months.adapter as VsmMonthsPagerAdapter
        // Asks the adapter for the current month's page; the !! fails if that page has no bound
        // view holder.
        val grid = months.findViewHolderForAdapterPosition(page.getPositionForMonth(VsmMonth.current()))!!
            .itemView as GridView
        // Picks the first cell whose text equals today's day number.
        val dayCell = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }
            .first { it.text == today.get(Calendar.DAY_OF_MONTH).toString() }
        // The day goes to finger before OK, since OK does nothing useful until a day is selected.
        real.finger(dayCell)
        real.finger(ok)

        val result = picked!!
        // The listener gets a UTC Calendar whose year, month and day still match the local today.
        assertEquals(TimeZone.getTimeZone("UTC"), result.timeZone)
        assertEquals(today.get(Calendar.YEAR), result.get(Calendar.YEAR))
        assertEquals(today.get(Calendar.MONTH), result.get(Calendar.MONTH))
        assertEquals(today.get(Calendar.DAY_OF_MONTH), result.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
