/*
 * Adapts one remote-board row in a RecyclerView list onto a reusable custom item widget. The
 * constructor wires the widget's callbacks once to the caller's lambdas, and each one reports the
 * holder's position at the moment it fires. bindItem turns a RemoteBoardItem into an ItemCustom
 * model and hands it to the widget. setQuickActionState changes only the switch state, without
 * rebuilding the row.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.ItemRemoteBoardBinding

class RemoteBoardViewHolder(
    itemView: View,
    onClickItemListener: (position: Int) -> Unit,
    onClickMoreInfoListener: (position: Int) -> Unit,
    onSwitchChange: (checked: Boolean, youClicked: Boolean, position: Int) -> Unit,
    onRequestSwitchChange: (switchRequestState: Boolean, position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemRemoteBoardBinding.bind(itemView)

    /**
     * Listeners are set once per holder, not per bind. bindingAdapterPosition is read when the
     * event fires, so a recycled holder reports the row it currently shows. It can be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    init {
        binding.itemCustom.run {
            setOnClickItem {
                onClickItemListener.invoke(bindingAdapterPosition)
            }
            // The end icon sends the item-click callback, not the more-info callback.
            setOnClickIconEnd {
                onClickItemListener.invoke(bindingAdapterPosition)
            }
            setOnClickMoreInfo {
                onClickMoreInfoListener.invoke(bindingAdapterPosition)
            }
            setOnRequestSwitchChange {
                onRequestSwitchChange.invoke(it, bindingAdapterPosition)
            }
            setOnSwitchChange { checked, youClicked ->
                onSwitchChange.invoke(checked, youClicked, bindingAdapterPosition)
            }
        }
    }

    private fun setItemVisible(isVisible: Boolean) {
        binding.itemCustom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun bindItem(item: RemoteBoardItem) {
        // The description may be a ready String or a string resource id, which is formatted with
        // descriptionArgument. Any other type gives an empty description. The end icon is the info
        // icon only when moreInfoEnabled is set, and null otherwise.
        val data = ItemCustom(
            tag = item.tag,
            description = when (val descriptionValue = item.description) {
                is String -> descriptionValue
                is Int -> binding.root.context.getString(descriptionValue, item.descriptionArgument)
                else -> ""
            },
            title = item.title,
            iconStart = item.icon,
            hasArrowEnd = item.quickActionEnabled,
            iconArrow = R.drawable.ic_arrow_right_white,
            isSwitchChecked = item.quickActionState == StateProcessingView.StateProcessType.TypeOn,
            isSwitchLoading = item.quickActionLoading,
            hasSwitch = false,
            backgroundId = R.attr.defaultRectRippleBackground,
            iconEnd = if (item.moreInfoEnabled) R.drawable.ic_info_gray else null,
            isEnabled = item.isEnabled,
            isClickItem = item.isClickable
        )

        // GONE collapses the row, so a hidden item takes up no space in the list.
        setItemVisible(item.isVisible)
        binding.itemCustom.bindItem(data)
    }

    /**
     * Lets a quick-action result update the switch directly, without building a new ItemCustom.
     */
    fun setQuickActionState(quickActionState: StateProcessingView.StateProcessType) {
        binding.itemCustom.setSwitchState(quickActionState)
    }
}
