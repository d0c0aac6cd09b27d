/*
 * Draws one cell of a lazy remote-control grid, chosen by index from the entries given at
 * construction. An entry tagged COMMON becomes a placeholder of height itemHeight. Clicking that
 * placeholder hands fragmentManager, homeItems, otherItems and onItemClick to
 * RemoteControlSheetOpener. Any other entry becomes a remote item, paired by tag with its
 * quick-remote UI data and the Lottie composition. composeItem runs as an extension inside a
 * LazyGridItemScope, so the grid calls it once per index.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.compose.LottieCompositionResult
import com.selnozo.companion.feature.home.presentation.dashboard.model.QuickRemoteUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlItem
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlPlaceholder
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

class RemoteControlGridItem(
    private val items: List<RemoteItemInfo>,
    private val itemHeight: Dp,
    private val quickRemoteItems: List<QuickRemoteUI>,
    private val onItemClick: (RemoteItemInfo) -> Unit,
    private val fragmentManager: FragmentManager,
    private val homeItems: List<RemoteItem>,
    private val otherItems: List<RemoteItem>,
    private val lottieComposition: LottieCompositionResult
) {

    /** Mỗi cell grid có bottom margin 16dp. */
    @Composable
    fun LazyGridItemScope.composeItem(index: Int) {
        // index must lie in 0 until items.size, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        if (item.tag == RemoteItem.COMMON) {
            RemoteControlPlaceholder(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .height(itemHeight),
                onClick = {
                    RemoteControlSheetOpener(fragmentManager, homeItems, otherItems, onItemClick)
                }
            )
        } else {
            // first throws NoSuchElementException if no QuickRemoteUI has the same tag, so each
            // non-COMMON tag in items needs exactly one match in quickRemoteItems; the icon is
            // fixed at 60dp regardless of itemHeight.
            RemoteControlItem(
                modifier = Modifier.padding(bottom = 16.dp),
                iconModifier = Modifier.size(60.dp),
                item = item,
                quickRemoteUI = quickRemoteItems.first { it.tag == item.tag },
                composition = loadComposition(lottieComposition),
                onItemClick = onItemClick
            )
        }
    }

}
