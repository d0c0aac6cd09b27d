/*
 * Renders one cell of the quick control grid. It pairs the RemoteItemInfo at the given index with
 * the QuickRemoteUI of the same tag and passes both to RemoteControlItem. The cell gets 16 dp of
 * bottom padding and a 60 dp icon, and receives the shared Lottie result and the onClick handler.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionResult
import com.selnozo.companion.feature.home.presentation.dashboard.model.QuickRemoteUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

internal class QuickGridItem(
    private val items: List<RemoteItemInfo>,
    private val quickUis: List<QuickRemoteUI>,
    private val onClick: (RemoteItem) -> Unit,
    private val lottie: LottieCompositionResult,
) {
    @Composable
    fun renderGridItem(scope: LazyGridItemScope, index: Int) {
        // The first lookup below throws if quickUis has no entry with this item's tag, so every
        // tag in items needs one.
        val info = items[index]
        RemoteControlItem(
            modifier = Modifier.padding(bottom = 16.dp),
            iconSize = Modifier.size(60.dp),
            info = info,
            ui = quickUis.first { it.tag == info.tag },
            lottie = lottie.loadComposition(),
            onClick = onClick,
        )
    }
}
