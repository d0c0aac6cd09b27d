package vn.selnozo.charginguikit.ui.batterycare.bottomsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.tagName
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.DialogTimePeriodBottomSheetBinding

class TimePeriodBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogTimePeriodBottomSheetBinding>(
        DialogTimePeriodBottomSheetBinding::inflate
    ) {
    private var items: List<TimePeriod> = mutableListOf()
    private var onItemSelectedListener: ((TimePeriod, List<TimePeriod>) -> Unit)? = null
    private var handler: Handler? = null

    /**
     * Casts the adapter each time it is read, so it only works after setupRecyclerView has set it.
     */
    private val timePeriodAdapter: TimePeriodAdapter
        get() = binding.timeList.adapter as TimePeriodAdapter

    override fun prepareContent() {
        val divider = MarginItemDecoration(
            bottom = binding.timeList.resources.getDimensionPixelSize(R.dimen.dimen16dp)
        )

        with(binding.timeList) {
            adapter = TimePeriodAdapter(::onItemSelected)
            addItemDecoration(divider)
        }
    }

    override fun onContentReady() {
        timePeriodAdapter.submitList(items)
    }

    private fun onItemSelected(index: Int) {
        // Sets isSelect on the same TimePeriod objects the caller passed to show. For example,
        // tapping index 2 of 4 leaves the flags as false, false, true, false.
        items.indices.forEach { items[it].isSelect = index == it }
        timePeriodAdapter.updateSelection(items)

        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        // The delay keeps the sheet open briefly so the new selection can be seen before it
        // closes.
        handler?.postDelayed({
            notifySelectionAndDismiss(index)
        }, 400)
    }

    private fun notifySelectionAndDismiss(selectedIndex: Int) {
        val selectedItem = items[selectedIndex]
        // The listener gets the chosen item together with the whole list, whose flags now reflect
        // the choice.
        onItemSelectedListener?.invoke(selectedItem, items)
        dismiss()
    }

    override fun onDestroyView() {
        // Clears every pending callback on the handler so the delayed dismiss cannot run after the
        // view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            items: List<TimePeriod>,
            onItemSelectedListener: ((TimePeriod, List<TimePeriod>) -> Unit)?,
        ) {
            TimePeriodBottomSheetDialog().apply {
                setItems(items)
                setOnItemSelectedListener(onItemSelectedListener)
            }.show(fm, TimePeriodBottomSheetDialog.tagName())
        }

        private fun TimePeriodBottomSheetDialog.setItems(items: List<TimePeriod>) {
            this.items = items
        }

        private fun TimePeriodBottomSheetDialog.setOnItemSelectedListener(
            onItemSelectedListener: ((TimePeriod, List<TimePeriod>) -> Unit)?
        ) {
            this.onItemSelectedListener = onItemSelectedListener
        }
    }
}
