/*
 * Shows a routine's GLAction items as RecyclerView rows that can be reordered by dragging,
 * removed, or tapped. Every new list goes through updateList, which first marks each item as last
 * (103) or middle (102) and then hands the list to the AsyncListDiffer. The differ computes the
 * changes and notifies this adapter. Binding reads the differ's current list, fills the text, and
 * picks a row background from the stored mark. Lists submitted straight to the public differ skip
 * the marking step. When isSuggest is set, the edit icons are hidden and a lone item gets a
 * full-rounded background.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionDiffCallback
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemGlActionBinding
import java.util.Collections

/**
 * isSuggest switches the rows to a read-only look, and the callbacks are optional, so a null
 * callback makes the matching tap do nothing.
 */
class GLDragDropActionAdapter(
    private val isSuggest: Boolean = false,
    private val onClickAction: ((GLAction) -> Unit)? = null,
    private val onRemoveAction: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<GLDragDropActionAdapter.ActionViewHolder>() {
    /**
     * Holds the list being shown, diffs each submitted list with GLActionDiffCallback, and
     * dispatches the resulting updates to this adapter.
     */
    val differ = AsyncListDiffer(this, GLActionDiffCallback)

    override fun getItemCount() = differ.currentList.size

    /**
     * Reorders a copy of the current list and resubmits it, so the last and middle marks are
     * recomputed. For example, swapping 0 and 2 in [A,B,C] gives [C,B,A], marks A as 103 and C as
     * 102, and returns true. Indices outside the list make Collections.swap throw.
     */
    fun swapItems(from: Int, to: Int): Boolean {
        (differ.currentList.toMutableList()).apply {
            Collections.swap(this, from, to)
            updateList(this)
        }
        return true
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val currentAction = differ.currentList[position]
        holder.bind(currentAction)
        // Runs after bind, so the icStart visibility set here overrides what bind chose.
        holder.updateBackground(currentAction, differ.currentList.size)
    }

    /**
     * Partial rebind path. With no payloads it does a full bind. Otherwise it rebinds the content
     * and refreshes the background only if a payload set contains 0. Each payload is cast to
     * ArraySet, so a payload of any other type throws.
     */
    override fun onBindViewHolder(
        holder: ActionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            differ.currentList[position]?.let {
                holder.bind(it)
                payloads.forEach {
                    (it as ArraySet<*>).forEach {
                        when (it) {
                            0 -> holder.updateBackground(
                                differ.currentList[position],
                                differ.currentList.size
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val inflater = DataBindingUtil.inflate<ItemGlActionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gl_action,
            parent,
            false
        )
        return ActionViewHolder(inflater, onClickAction, onRemoveAction)
    }

    /**
     * Marking happens before submitList, so the GLAction objects already carry their position when
     * the diff runs and when the rows are bound.
     */
    fun updateList(actions: List<GLAction>) {
        markPositions(actions)
        differ.submitList(actions)
    }

    /*
     * Check the position of the action
     * If the action is the last one, it will be set GLAction.position = 103 (the last item)
     * Else the GLAction.position = 102 (in the middle)
     * Then the caller will be use GLAction.position to choose a proper item background.
     * */
    private fun markPositions(list: List<GLAction>) {
        // Mutates each item in place. For three items the first two get 102 and the last gets 103,
        // a single item gets 103, and an empty list changes nothing.
        list.forEach {
            if (list.indexOf(it) == list.size - 1) {
                it.position = 103
            } else {
                it.position = 102
            }
        }
    }

    /**
     * An inner class, so it can read the adapter's isSuggest.
     */
    inner class ActionViewHolder(
        private val binding: ItemGlActionBinding,
        private val onClickAction: ((GLAction) -> Unit)?,
        private val onRemoveAction: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(item: GLAction) {
            onClickAction?.invoke(item)
        }

        private fun onRemoveClick() {
            // The position is read when the tap happens, so it reflects any moves since binding.
            // It is RecyclerView.NO_POSITION (-1) while an adapter update is still pending.
            onRemoveAction?.invoke(bindingAdapterPosition)
        }

        /**
         * A String is shown as-is, an Int is resolved as a string resource id, and anything else,
         * including null, becomes an empty string.
         */
        private fun textOf(text: Any?) = when (text) {
            is String -> text
            is Int -> itemView.context.getString(text)
            else -> ""
        }

        /**
         * Maps the action's name to a localized title for the weather, stocks, news, and calendar
         * types. Any other name gets an empty title.
         */
        private fun labelFor(item: GLAction): String {
            return when (item.name) {
                GLActionType.VA_ACTION_WEATHER_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_check_weather)
                }
                GLActionType.VA_ACTION_STOCKS_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_check_stock_price)
                }
                GLActionType.VA_ACTION_NEWS_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_read_news)
                }
                GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value -> {
                    itemView.context.getString(R.string.CA21911_read_calendar_event)
                }

                else -> ""
            }
        }


        /**
         * In suggest mode, a list of exactly one item gets the full background, a hidden
         * separator, and no start icon, then returns early. Otherwise a 103 mark selects the
         * bottom background with no separator, and any other mark selects the middle background
         * with a separator.
         */
        fun updateBackground(item: GLAction, itemCount: Int) {
            if (isSuggest && itemCount == 1) {
                binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_full_background)
                binding.separateView.invisible()
                binding.icStart.gone()
                return
            }
            when (item.position) {
                103 -> {
                    binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_bottom_background)
                    binding.separateView.invisible()
                    binding.icStart.show()
                }

                else -> {
                    binding.rootLayout.setBackgroundResource(R.drawable.default_custom_item_middle_background)
                    binding.separateView.show()
                    binding.icStart.show()
                }
            }

        }

        /**
         * Listeners are set again on every bind so that they capture the item now in this row
         * instead of one from an earlier binding.
         */
        fun bind(item: GLAction) {
            binding.setAction(item)
            binding.tvActionTitle.text = labelFor(item)
            binding.tvActionDes.text = textOf(item.label)

            if (isSuggest) {
                binding.icStart.gone()
                binding.icClearRight.gone()
            } else {
                binding.icStart.show()
                binding.icClearRight.show()
            }

            binding.root.setDebouncedClickListener {
                onItemClick(item)
            }

            binding.icClearRight.setDebouncedClickListener {
                onRemoveClick()
            }
        }

    }
}
