/*
 * Renders one row of a lazy notification list: a divider above every row except the first, then a
 * swipeable message row. All callbacks come in through the constructor. The shared MutableState
 * holds the id of the single row currently opened by swipe: opening a row stores its id, and
 * closing it clears the value. Removal sends the message id out, while marking and clicks go out
 * as NotificationEvent values. Selection is delegated to the injected predicate and callbacks.
 */
package com.selnozo.companion.feature.community.presentation.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.dividerColor
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.presentation.utils.SwipeableItem

/**
 * One composer, and so one state, serves every row. Only the row whose id equals state.value gets
 * isLastPosition true. Opening another row moves that flag to it.
 */
class NotificationContentItemComposer(
    private val items: List<CommunityMessage>,
    private val isSwipeEnabled: Boolean,
    private val emitMessageId: (String) -> Unit,
    private val emitEvent: (NotificationEvent) -> Unit,
    private val state: MutableState<String?>,
    private val isSelectionMode: Boolean,
    private val isSelected: (CommunityMessage) -> Boolean,
    private val onSelected: (CommunityMessage) -> Unit,
    private val onUnSelected: (CommunityMessage) -> Unit,
) {

    @Composable
    fun composeItem(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The first row has no divider, so dividers only separate rows. For example, three items
        // draw two dividers.
        if (index > 0) HorizontalDivider(
            modifier = Modifier.padding(start = 68.dp, end = 24.dp),
            thickness = .5.dp,
            color = dividerColor(appColorScheme())
        )
        // The with block puts LazyItemScope in reach so that animateItem() can animate the row
        // when it is placed or removed.
        with(scope) {
            // onDisable sets state to null whatever id it holds, so closing any row clears the
            // stored id.
            SwipeableItem(
                modifier = Modifier.animateItem(),
                isSwipeEnabled = isSwipeEnabled,
                isLastPosition = state.value == item.id,
                onExpand = {
                    state.value = item.id
                },
                onDisable = {
                    state.value = null
                },
                onRemove = {
                    emitMessageId(item.id)
                },
                onMarkMessage = {
                    emitEvent(NotificationEvent.MarkMessage(item))
                },
                isMarkAsRead = item.isMarkAsRead,
                content = {
                    MessageItem(
                        item = item,
                        onClick = {
                            emitEvent(NotificationEvent.OnMessageClicked(item))
                        },
                        isSelectionMode = isSelectionMode,
                        isSelected = isSelected(item),
                        onSelected = onSelected,
                        onUnSelected = onUnSelected,
                    )
                }
            )
        }
    }

}
