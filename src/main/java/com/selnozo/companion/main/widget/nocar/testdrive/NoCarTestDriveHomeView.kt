/*
 * Shows one test-drive booking as a card: vehicle name, showroom and the booking date split into
 * day, month and time. Every constructor inflates the layout through initView, but only the
 * callback constructor sets onClickItem, so views built from XML ignore taps. bindItem stores the
 * item that a tap reports and fills each field.
 */
package com.selnozo.companion.main.widget.nocar.testdrive

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.main.databinding.ItemNoCarTestDriveAppointmentBinding
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import java.text.SimpleDateFormat
import java.util.Calendar

class NoCarTestDriveHomeView: ConstraintLayout {
    lateinit var viewBinding: ItemNoCarTestDriveAppointmentBinding

    private var testDrive: ItemTestDriveNoCar? = null

    private var onClickItem: ((ItemTestDriveNoCar) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    constructor(context: Context, onClickItem: (ItemTestDriveNoCar) -> Unit) : super(context) {
        this.onClickItem = onClickItem
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without attaching so the binding root can be added explicitly as the single
        // child.
        viewBinding = ItemNoCarTestDriveAppointmentBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)

        viewBinding.cardView.setDebouncedClickListener {
            // Taps do nothing until bindItem supplies a non-null item.
            testDrive?.let {
                onClickItem?.invoke(it)
            }
        }

        // Starts empty: name and showroom get null text, and the date fields are left as inflated.
        bindItem(null)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(testDrive: ItemTestDriveNoCar?) {
        this.testDrive = testDrive
        bindVehicleName(testDrive?.vehicleName)
        bindShowroomName(testDrive?.showroomName)
        bindBookingTime(testDrive?.bookingTime)
    }

    private fun bindVehicleName(vehicleName: String?) {
        viewBinding.tvModel.text = vehicleName
    }

    private fun bindShowroomName(showroomName: String?) {
        viewBinding.tvLocation.text = showroomName
    }

    @SuppressLint("SetTextI18n")
    private fun bindBookingTime(timeBooking: Long?) {
        // A null time returns early, so day, month and time keep whatever they showed before.
        timeBooking ?: return
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeBooking
        // A booking on the 5th of a month shows as 05 here.
        val dateValue = SimpleDateFormat("dd", context.getAppLocale()).format(calendar.time)
        viewBinding.tvDay.text = dateValue
        val dateMonth = SimpleDateFormat("MMMM", context.getAppLocale()).format(calendar.time)
        // Full month name in the app locale, with its first letter raised to upper case.
        viewBinding.tvMonth.text = dateMonth.capitalize()
        val dateTime = calendar.time.formatDefaultDate()
        viewBinding.tvTime.text = dateTime
    }
}
