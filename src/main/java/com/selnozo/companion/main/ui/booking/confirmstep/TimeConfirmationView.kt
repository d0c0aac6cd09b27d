/*
 * Shows the chosen booking time as two text lines under a header whose action click goes to a
 * listener set by the host. setTimeInfo formats the same instant two ways: a full, locale-aware
 * date for the title and the shared default date format for the description.
 */
package com.selnozo.companion.main.ui.booking.confirmstep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.services.databinding.LayoutTimeConfirmationInternalBinding
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

internal class TimeConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutTimeConfirmationInternalBinding? = null
    private var headerActionListener: (() -> Unit)? = null

    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        binding =
            LayoutTimeConfirmationInternalBinding.inflate(LayoutInflater.from(context), this)
        binding?.headerViewTime?.setActionClickListener {
            onHeaderActionClick()
        }
    }

    private fun onHeaderActionClick() {
        headerActionListener?.invoke()
    }

    fun setHeaderActionClickListener(listener: () -> Unit) {
        headerActionListener = listener
    }

    /**
     * The title uses the FULL date style in the context's locale, so its wording and order follow
     * that locale. Time of day is not part of this format.
     */
    fun setTimeInfo(selectedTime: Date) {
        val dataFormat = DateFormat.getDateInstance(
            DateFormat.FULL,
            context.getLocale()
        )
        binding?.tvTimeTitle?.text = dataFormat.format(selectedTime)
        // The Calendar is given the same milliseconds, so calendar.time is the same instant as
        // selectedTime in the system default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTime.time
        binding?.tvTimeDescription?.text = calendar.time.formatDefaultDate()
    }
}
