/*
 * Shows the given durations in a bottom sheet, ticks selectedDuration, and reports a tapped value
 * through onSelectDuration only when it differs from selectedDuration. A tap or the close button
 * dismisses the sheet, and every dismissal runs onDismiss before the base handling.
 * selectedDuration is read in onViewCreated, so a value the caller sets before the view exists is
 * the one ticked.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.charginguikit.base.BaseBottomSheetFragment
import vn.selnozo.charginguikit.databinding.DialogBookingDurationSelectionBinding
import vn.selnozo.charginguikit.ui.booking.book.step2.adapter.BookingDurationAdapter

class BookingDurationSelectionDialog(
    private val durations: List<Int>,
    private var onSelectDuration: ((Int) -> Unit)? = null,
    private var onDismiss: (() -> Unit)? = null
) : BaseBottomSheetFragment<DialogBookingDurationSelectionBinding>(DialogBookingDurationSelectionBinding::inflate) {

    private var durationAdapter: BookingDurationAdapter? = null
    /**
     * first() throws NoSuchElementException on an empty list, so durations must hold at least one
     * value.
     */
    var selectedDuration: Int = durations.first()

    private fun onDurationSelected(index: Int) {
        if (index != selectedDuration) {
            onSelectDuration?.invoke(index)
        }
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        durationAdapter = BookingDurationAdapter(::onDurationSelected).apply {
            setItems(durations)
            setSelectedValue(selectedDuration)
        }
        binding.durationList.adapter = durationAdapter

        binding.closeButton.setDebouncedClickListener(::onCloseClicked)
    }

}
