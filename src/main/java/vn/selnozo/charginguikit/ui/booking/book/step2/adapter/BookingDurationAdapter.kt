/*
 * Lists durations in minutes, ticking the row whose value equals selectedValue. A tap reports the
 * row's value to onItemClicked first, then moves the tick through setSelectedValue, which redraws
 * every row only when the value changes.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.adapter.BaseListAdapter
import vn.selnozo.charginguikit.base.adapter.BaseListHolder
import vn.selnozo.charginguikit.databinding.LayoutItemBookingDurationBinding

class BookingDurationAdapter(
    private val onItemClicked: (Int) -> Unit
) : BaseListAdapter<Int>(DIFF_CALLBACK) {

    private var selectedValue: Int? = null

    override fun createViewHolder(viewBinding: ViewBinding) =
        TimeStatusViewHolder(viewBinding as LayoutItemBookingDurationBinding)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        LayoutItemBookingDurationBinding.inflate(layoutInflater)

    inner class TimeStatusViewHolder(
        private val binding: LayoutItemBookingDurationBinding
    ) : BaseListHolder<Int>(binding) {

        override fun bind(item: Int) {
            // The shown value is read from items at bindingAdapterPosition, not from the item
            // argument.
            val value = items[bindingAdapterPosition]
            with(binding.durationChildText) {
                text = itemView.context.getString(R.string.common_multi_mins_value_double, value)
                // Only the row equal to selectedValue gets the tick as its right drawable; the
                // zeros leave the other sides empty and clear the tick from rows that lost it.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (selectedValue == value) R.drawable.ic_tick_white else 0,
                    0
                )
                // Every bind gives the text view full width and the 44dp dimension as its height.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.dimen44dp))
            }
            itemView.setOnClickListener { onItemClick(value) }
        }

        private fun onItemClick(integer: Int) {
            onItemClicked.invoke(integer)
            setSelectedValue(integer)
        }
    }

    /**
     * Example: with 30 selected, tapping 60 calls onItemClicked(60), stores 60 and redraws all
     * rows so the tick moves; tapping 60 again still calls back but skips the redraw.
     */
    fun setSelectedValue(item: Int) {
        if (selectedValue == null || item != selectedValue) {
            selectedValue = item
            notifyDataSetChanged()
        }
    }
}
