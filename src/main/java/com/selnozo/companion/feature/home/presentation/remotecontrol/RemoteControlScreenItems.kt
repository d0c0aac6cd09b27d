package com.selnozo.companion.feature.home.presentation.remotecontrol

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieComposition
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.QuickRemoteUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlItem
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlPlaceholder
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

/**
 * A cell of the "at home" grid: a COMMON slot is a placeholder that opens the selection sheet with
 * the current home and other orders and saves the returned order; any other item is a quick remote.
 */
@Composable
internal fun HomeQuickRemoteItem(
    remote: RemoteItemInfo,
    width: Dp,
    uiData: List<QuickRemoteUI>,
    onClicked: (action: RemoteControlViewModel.Action) -> Unit,
    fragmentManager: FragmentManager,
    homeItems: List<RemoteItemInfo>,
    otherItems: List<RemoteItemInfo>,
    loadingComposition: LottieComposition?,
) {
    if (remote.tag == RemoteItem.COMMON) {
        RemoteControlPlaceholder(modifier = Modifier.padding(bottom = 16.dp).width(width)) {
            RemoteSelectionBottomSheet.show(fragmentManager, homeItems.map { it.tag }, otherItems.map { it.tag }) {
                onClicked(RemoteControlViewModel.Action.SaveQuickControlOrderToDb(it))
            }
        }
    } else {
        QuickRemoteItem(remote = remote, uiData = uiData, onClicked = onClicked, loadingComposition = loadingComposition)
    }
}

/**
 * One quick remote with a 60dp icon; uiData must hold an entry with the item's tag.
 */
@Composable
internal fun QuickRemoteItem(
    remote: RemoteItemInfo,
    uiData: List<QuickRemoteUI>,
    onClicked: (action: RemoteControlViewModel.Action) -> Unit,
    loadingComposition: LottieComposition?,
) {
    RemoteControlItem(
        modifier = Modifier.padding(bottom = 16.dp),
        iconModifier = Modifier.size(60.dp),
        feature = remote,
        featureUI = uiData.first { it.tag == remote.tag },
        loadingComposition = loadingComposition,
        onClicked = onClicked,
    )
}

/**
 * The board item's title and description in a dismissable dialog with a close button.
 */
internal fun showRemoteInfoDialog(context: Context, dialogProvider: DialogProvider, item: RemoteItemInfo) {
    val (title, description) = when (item.tag) {
        RemoteItem.CAMP_MODE_STATUS -> R.string.feature_name_camp_mode to R.string.CA10001_camp_mode_description
        RemoteItem.PET_MODE_STATUS -> R.string.feature_name_pet_mode to R.string.CA10001_pet_mode_description
        else -> R.string.feature_name_valet_mode to R.string.CA10001_valet_mode_description
    }
    dialogProvider.showOptionsDialogFragment(
        cancelable = true,
        titleResId = title,
        message = context.localized().getString(description),
        optionResId = R.string.common_btn_close,
    )
}
