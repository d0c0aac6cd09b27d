/*
 * Holds the display state for one row. The tag, icon, title and flags are fixed, while the
 * description, its argument, quick-action state, enabled and clickable can be changed in place.
 * fromPrototype copies a prototype's static fields and leaves the description null, the quick
 * action off and loading true.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.base.ui.widget.StateProcessingView

data class RemoteBoardItem(
    val tag: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    var description: Any? = null,
    var descriptionArgument: Any? = null,
    @StringRes val moreInfo: Int? = null,
    val moreInfoEnabled: Boolean = false,
    val quickActionEnabled: Boolean = false,
    var quickActionState: StateProcessingView.StateProcessType = StateProcessingView.StateProcessType.TypeOff,
    val quickActionLoading: Boolean = true,
    val isVisible: Boolean = true,
    var isEnabled: Boolean = true,
    var isClickable: Boolean = true
) {
    companion object {
        fun fromPrototype(prototype: RemoteBoardPrototype): RemoteBoardItem {
            return RemoteBoardItem(
                tag = prototype.tag,
                icon = prototype.icon,
                title = prototype.title,
                moreInfo = prototype.moreInfo,
                moreInfoEnabled = prototype.moreInfoEnabled,
                quickActionEnabled = prototype.quickActionEnabled,
                isVisible = prototype.isVisible
            )
        }
    }
}
