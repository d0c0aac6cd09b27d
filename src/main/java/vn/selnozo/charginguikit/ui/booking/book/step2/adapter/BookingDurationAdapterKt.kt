/*
 * Compares durations by integer equality, so two entries count as the same item, with the same
 * contents, only when their numbers match.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
}
