/*
 * Shows a routine's ordered actions in a RecyclerView whose contents live in an AsyncListDiffer.
 * Each list goes through submitList, which stamps a position marker on every action before the
 * diff runs. bindBackground reads that marker to pick the middle or bottom row style. moveItem
 * swaps two entries and resubmits, but refuses when the entertainment-open action sits last at
 * either index. View holders report row clicks and clear-icon taps through the constructor
 * callbacks, and isSuggest hides both icons.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionDiffCallback
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemActionBinding

class DragDropActionAdapter(
    private val isSuggest: Boolean = false,
    private val onClickAction: ((Action, position: Int) -> Unit)? = null,
    private val onRemoveAction: ((position: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<DragDropActionAdapter.ActionViewHolder>() {

    /**
     * currentList is what item count and binding read. Calling differ.submitList directly skips
     * updateItemPositions, so the position markers keep their old values.
     */
    val differ = AsyncListDiffer(this, ActionDiffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Returns false without changing anything when the entertainment-open action is last at from
     * or to. For example, with four items and that action at index 3, moveItem(1, 3) is refused.
     * Otherwise it swaps the two entries, resubmits and returns true.
     */
    fun moveItem(from: Int, to: Int): Boolean {
        val oldList = differ.currentList
        val mutableList = oldList.toMutableList()

        // The entertainment guard runs only when both indexes fall inside the list.
        if (mutableList.size > from && mutableList.size > to) {
            //Check  entertainmentOpen is last position
            if((mutableList[from].name == ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value && from == mutableList.size - 1)
                ||  (mutableList[to].name == ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value && to == mutableList.size - 1))
                return false
        }

        // Swap items
        java.util.Collections.swap(mutableList, from, to)

        // Submit the new list
        submitList(mutableList)
        return true
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        // Any null entry fails here, unlike the payload path, which returns quietly.
        val action = differ.currentList[position]!!
        holder.bind(action)
        // The list size is passed because a suggest list with a single item gets its own full-row
        // style.
        holder.bindBackground(action, differ.currentList.size)
    }

    override fun onBindViewHolder(
        holder: ActionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)

        } else {
            val action = differ.currentList[position] ?: return
            holder.bind(action)
            payloads.forEach { payload ->
                val bitmask = payload as ArraySet<*>
                bitmask.forEach { primitiveField ->
                    when (primitiveField) {
                        // Flag 0 re-applies the background for the current size. Any other flag is
                        // ignored beyond the bind above.
                        0 -> holder.bindBackground(action, differ.currentList.size)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_action,
            parent,
            false
        )
        return ActionViewHolder(binding as ItemActionBinding, onClickAction, onRemoveAction)
    }

    fun submitList(list: List<Action>) {
        // Markers are stamped first so that the actions handed to the differ already carry them.
        updateItemPositions(list)
        differ.submitList(list)
    }

    // The last entry is marked 103, all entries above it 102
    private fun updateItemPositions(list: List<Action>) {
        // indexOf returns the first equal element. For example, in a three-item list the action at
        // index 2 gets 103 and the other two get 102. An empty list is left unchanged.
        list.forEach {
            it.position =
                if (list.indexOf(it) == list.size - 1)
                    103
                else
                    102
        }
    }

    /**
     * The holder is an inner class so that it can read the adapter's isSuggest.
     */
    inner class ActionViewHolder(
        private val binding: ItemActionBinding,
        private val onClickAction: ((Action, position: Int) -> Unit)?,
        private val onRemoveAction: ((position: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A String is shown as it is, an Int is treated as a string resource id, and anything else
         * becomes an empty string.
         */
        private fun resolveText(text: Any?): String = when (text) {
            is String -> text
            is Int -> itemView.context.getString(text)
            else -> ""
        }

        /**
         * Maps the action name to a localized title, and an unrecognised name gives an empty
         * title.
         */
        private fun getActionLabel(item: Action) : String {
            return when (item.name) {
                ActionType.VA_ACTION_WEATHER_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_check_weather)
                }

                ActionType.VA_ACTION_NAV_NAVIGATE.value -> {
                    itemView.context.getString(R.string.CA21911_find_navigation)
                }

                ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_check_gold_price)
                }

                ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value  -> {
                    itemView.context.getString(R.string.CA21911_check_foreign_exchange)
                }

                ActionType.VA_ACTION_NEWS_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_read_news)
                }

                ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value -> {
                    itemView.context.getString(R.string.CA21910_turn_on_entertaiment)
                }

                else -> {
                    ""
                }
            }
        }

        fun bindBackground(item: Action, itemCount: Int) {
            // Branch order matters. In a suggest list of one item the full-row style wins even if
            // that item is marked 103. For example, isSuggest with one item gives a full
            // background, a hidden separator and no start icon. Otherwise 103 gets the bottom
            // style and every other marker gets the middle style.
            when {
                isSuggest  && itemCount == 1 -> {
                    binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_full_background)
                    binding.separateView.invisible()
                    binding.icStart.gone()
                }
                item.position != 103 -> {
                    binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_middle_background)
                    binding.separateView.show()
                    binding.icStart.show()
                }
                item.position == 103 -> {
                    binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
                    binding.separateView.invisible()
                    binding.icStart.show()
                }
            }
        }

        fun bind(item: Action) {
            binding.setAction(item)
            binding.tvActionTitle.text = getActionLabel(item)
            binding.tvActionDes.text = resolveText(item.label)

            when {
                // onBindViewHolder calls bindBackground after this, and its middle and bottom
                // branches show icStart again, so suggest mode hides it only for a single-item
                // list.
                isSuggest  -> {
                   binding.icStart.gone()
                    binding.icClearRight.gone()
                }
                else -> {
                    binding.icStart.show()
                    binding.icClearRight.show()
                }
            }

            // Listeners are reset on every bind. bindingAdapterPosition is read when the tap
            // happens, so it reflects any moves made since binding.
            binding.root.setDebouncedClickListener {
                onClickAction?.invoke(item, bindingAdapterPosition)
            }
            binding.icClearRight.setDebouncedClickListener {
                onRemoveAction?.invoke(bindingAdapterPosition)
            }
        }
    }
}
