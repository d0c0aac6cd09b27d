package com.selnozo.companion.core.base.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.CustomItemView
import com.selnozo.companion.core.databinding.ItemCustomItemBinding
import com.selnozo.companion.core.extensions.expandTouchArea

/**
 * ViewHolder class for displaying custom item data in a RecyclerView.
 * Handles binding of [ItemCustom] data to the UI and managing user interactions.
 *
 * @param binding The data binding object for the item layout.
 * @param itemClickListener Optional lambda to handle click events on the item.
 * @param switchChangeListener Optional lambda to handle changes in switch state. position, switch is checked, isSwitchOnly, item data
 * @param requestSwitchChangeListener Optional lambda to request changes in switch state. position, next switch state and item data
 * @param startIconClickListener Optional lambda to handle clicks on the start icon.
 * @param iconEndClickListener Optional lambda to handle clicks on the end icon.
 * @param moreInfoClickListener Optional lambda to handle clicks on the info button.
 */
class ItemCustomViewHolder(
    private val binding: ViewDataBinding,
    private val itemClickListener: ((Int, ItemCustom) -> Unit)?,
    private val switchChangeListener: ((Int, Boolean, Boolean, ItemCustom) -> Unit)?,
    private val requestSwitchChangeListener: ((Int, Boolean, ItemCustom) -> Unit)?,
    private val startIconClickListener: ((Int, ItemCustom) -> Unit)?,
    private val iconEndClickListener: ((ItemCustom) -> Unit)?,
    private val moreInfoClickListener: ((ItemCustom) -> Unit)?,
) : BaseViewHolder<ItemCustom>(binding.root) {

    /**
     * Handles clicks on the end icon of the item.
     *
     * @param item The [ItemCustom] associated with the clicked icon.
     */
    private fun onIconEndClick(item: ItemCustom) {
        iconEndClickListener?.invoke(item)
    }


    /**
     * Handles clicks on the main item view.
     *
     * @param item The [ItemCustom] associated with the clicked item.
     */
    private fun onItemClick(item: ItemCustom) {
        // The position is read when the click happens and may be RecyclerView.NO_POSITION during
        // removal.
        itemClickListener?.invoke((bindingAdapterPosition), item)
    }

    /**
     * Handles changes in the switch state associated with the item.
     *
     * @param item The [ItemCustom] associated with the switch change.
     * @param checked The new state of the switch.
     * @param onlySwitch Indicates if only the switch was interacted with.
     */
    private fun onSwitchChange(item: ItemCustom, checked: Boolean, onlySwitch: Boolean) {
        // onlySwitch is passed through from CustomItemView unchanged.
        switchChangeListener?.invoke((bindingAdapterPosition), checked, onlySwitch, item)
    }

    /**
     * Requests a change in the switch state.
     *
     * @param item The [ItemCustom] associated with the switch.
     * @param checked The requested state of the switch.
     */
    private fun onRequestSwitchChange(item: ItemCustom, checked: Boolean) {
        // This is only a request. The listener decides whether the switch state should actually
        // change.
        requestSwitchChangeListener?.invoke((bindingAdapterPosition), checked, item)
    }

    /**
     * Handles clicks on the start icon of the item.
     *
     * @param objView The [CustomItemView] containing the start icon.
     * @param item The [ItemCustom] associated with the clicked start icon.
     * @param view The view that was clicked.
     */
    private fun onStartIconClick(objView: CustomItemView, item: ItemCustom, view: View) {
        startIconClickListener?.invoke((bindingAdapterPosition), item)
    }


    /**
     * Handles clicks on the info button of the item.
     *
     * @param item The [ItemCustom] associated with the clicked info button.
     */
    private fun onMoreInfoClick(item: ItemCustom) {
        moreInfoClickListener?.invoke(item)
    }

    /**
     * Binds the provided [ItemCustom] data to the view.
     *
     * @param item The data model used to populate the UI.
     */
    override fun bind(item: ItemCustom) {
        item.titleResId?.let { item.resolvedTitleResId = it }
        // The holder must be built with an ItemCustomItemBinding, or this cast throws
        // ClassCastException.
        val viewBinding = binding as ItemCustomItemBinding
        viewBinding.item = item
        // If the layout has no objItemView, every call below is skipped and only the data-binding
        // item is set.
        val objView = itemView.findViewById<CustomItemView>(R.id.objItemView)
        objView?.bindItem(item)
        // The end-icon callback is a constructor value, so every bind either sets this listener or
        // never does.
        iconEndClickListener?.let { objView?.onClickIconEnd = { onIconEndClick(item) } }
        objView?.apply {
            // Handle item click events
            onClickItem = { onItemClick(item) }
            // Handle switch state changes
            onSwitchChange = { checked, onlySwitch ->
                onSwitchChange(item, checked, onlySwitch)
            }
            // Handle switch change requests
            onRequestSwitchChange = { checked ->
                onRequestSwitchChange(item, checked)
            }
            // Handle start icon clicks if clickable
            if (item.isIconStartClickable) {
                // Passes this CustomItemView so the handler can reach its start icon through
                // viewBinding.
                this.viewBinding.icStart.expandTouchArea()
                this.viewBinding.icStart.setOnClickListener { onStartIconClick(this, item, it) }
            } else {
                this.viewBinding.icStart.setOnClickListener(null)
                this.viewBinding.icStart.isClickable = false
            }
            // Handle more info icon clicks
            onClickMoreInfo = { onMoreInfoClick(item) }
        }
    }
}
