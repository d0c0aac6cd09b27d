/*
 * Returns a remembered list of three remote-board rows for valet, camp and pet mode. Each row
 * takes its icon, title and description from the remote controls module's R class rather than this
 * feature's.
 */
@file:JvmName("RemoteBoardUIKt")

package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.remotecontrols.R

@Composable
fun buildRemoteBoardUis() : List<RemoteBoardUI> = remember {
    // Built once per call site. Because moreInfo is a plain var, a change to an entry persists
    // across recompositions, but it does not by itself trigger recomposition.
    listOf(
        RemoteBoardUI(
            tag = RemoteItem.VALET_MODE_STATUS,
            icon = R.drawable.ic_valet_mode,
            title = R.string.feature_name_valet_mode,
            moreInfo = R.string.CA10001_valet_mode_description,
        ),
        RemoteBoardUI(
            tag = RemoteItem.CAMP_MODE_STATUS,
            icon = R.drawable.ic_camp_mode,
            title = R.string.feature_name_camp_mode,
            moreInfo = R.string.CA10001_camp_mode_description,
        ),
        RemoteBoardUI(
            tag = RemoteItem.PET_MODE_STATUS,
            icon = R.drawable.ic_pet_mode,
            title = R.string.feature_name_pet_mode,
            moreInfo = R.string.CA10001_pet_mode_description,
        ),
    )
}
